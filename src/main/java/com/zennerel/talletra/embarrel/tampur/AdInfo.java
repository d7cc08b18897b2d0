/*
 * Carries the details reported for one ad: unit, network, placement, revenue with its precision
 * label, request latency, cache-pool origin and a request id. Every field is read and written
 * through plain accessors with no validation, and toString joins all of them into one line of
 * text.
 */
package com.zennerel.talletra.embarrel.tampur;

import androidx.annotation.NonNull;

import decoder.StringDecoder;

public class AdInfo {
    private String adUnitId;
    private String networkName;
    private String networkPlacement;
    private String placement;
    private double revenue;
    private String revenuePrecision;
    private long requestLatencyMillis;
    private boolean fromCachePool;
    private String reqId;
    /**
     * Unlike the other fields, this flag starts as true, so a new instance reports it enabled
     * until setDoubleInterstitialSwitch(false) is called; the numeric fields start at zero,
     * fromCachePool at false and the strings at null.
     */
    private boolean doubleInterstitialSwitch = true;

    /**
     * Builds the text by concatenating, for each field in declaration order, a label returned by
     * StringDecoder.decode and then the field value; the labels are decoded again on every call.
     * String fields and the last flag are followed by a single quote, while revenue, latency and
     * fromCachePool are not, and a closing brace ends the text. A null string field appears as the
     * word null rather than causing an exception.
     */
    @Override
    @NonNull
    public String toString() {
        return StringDecoder.decode("",
                "") + adUnitId + '\'' +
                StringDecoder.decode("",
                        "") + networkName + '\'' +
                StringDecoder.decode("",
                        "") + networkPlacement + '\'' +
                StringDecoder.decode("",
                        "") + placement + '\'' +
                StringDecoder.decode("",
                        "") + revenue +
                StringDecoder.decode("",
                        "") + revenuePrecision + '\'' +
                StringDecoder.decode("",
                        "") + requestLatencyMillis +
                StringDecoder.decode("",
                        "") + fromCachePool  +
                StringDecoder.decode("",
                        "") + reqId + '\'' +
                StringDecoder.decode("",
                        "") + doubleInterstitialSwitch + '\'' +
                '}';
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getNetworkPlacement() {
        return networkPlacement;
    }

    public String getPlacement() {
        return placement;
    }

    public String getReqId() {
        return reqId;
    }

    public long getRequestLatencyMillis() {
        return requestLatencyMillis;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getRevenuePrecision() {
        return revenuePrecision;
    }

    public boolean isDoubleInterstitialSwitch() {
        return doubleInterstitialSwitch;
    }

    public boolean isFromCachePool() {
        return fromCachePool;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setDoubleInterstitialSwitch(boolean doubleInterstitialSwitch) {
        this.doubleInterstitialSwitch = doubleInterstitialSwitch;
    }

    public void setFromCachePool(boolean fromCachePool) {
        this.fromCachePool = fromCachePool;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setNetworkPlacement(String networkPlacement) {
        this.networkPlacement = networkPlacement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setRequestLatencyMillis(long requestLatencyMillis) {
        this.requestLatencyMillis = requestLatencyMillis;
    }

    /**
     * Stored exactly as given, with no rounding or sign check, so negative or NaN values pass
     * through to getRevenue.
     */
    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public void setRevenuePrecision(String revenuePrecision) {
        this.revenuePrecision = revenuePrecision;
    }

}
