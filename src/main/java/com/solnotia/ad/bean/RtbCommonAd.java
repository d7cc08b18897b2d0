/*
 * Flattens a nested RtbCommonAdData tree into one Serializable ad holding the values playback
 * uses. parse follows a single path, taking the first seat bid, bid and ad, then visits every
 * creative for companion and linear data. A missing link on that path, or a missing media file or
 * click data at the end, makes parse return null rather than a partial object. The getters expose
 * the flattened values, and several are aliases of the same field.
 */
package com.solnotia.ad.bean;

import text.StringLookup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RtbCommonAd implements Serializable {

    /**
     * Copied from the first bid; getPrice, getBidPrice and getRevenue all return it.
     */
    @SerializedName("tbny")
    private double price;
    @SerializedName("op")
    private String operation;
    @SerializedName("xxlill")
    private String title;
    @SerializedName("zok")
    private String admVersion;
    /**
     * Filled from the first ad element's op value, not from a separate id key.
     */
    @SerializedName("ounk")
    private String adId;
    @SerializedName("tagzne")
    private String adSystem;
    @SerializedName("sczyyi")
    private String adTitle;
    /**
     * Refers to the same list object held by the parsed InLine block, since parse assigns it
     * directly.
     */
    @SerializedName("hnejgu")
    private List<String> impressions;
    @SerializedName("izop")
    private String creativeOperation;
    /**
     * This key and the key j below match the ones used in LinearDTO, so Gson writes these two
     * objects under the same names here as in the source tree.
     */
    @SerializedName("jowpyp")
    private RtbCommonAdData.MediaFileDTO mediaFile;
    @SerializedName("j")
    private RtbCommonAdData.VideoClicksDTO videoClicks;
    @SerializedName("toa")
    private String duration;

    /**
     * Four slots filled from a linear creative's tracking list by event name; a later entry with
     * the same event replaces an earlier one.
     */
    @SerializedName("uttza")
    private RtbCommonAdData.TrackingDTO firstEventTracking;
    @SerializedName("qmvr")
    private RtbCommonAdData.TrackingDTO secondEventTracking;
    @SerializedName("zocny")
    private RtbCommonAdData.TrackingDTO thirdEventTracking;
    @SerializedName("uhqrt")
    private RtbCommonAdData.TrackingDTO fourthEventTracking;

    /**
     * Taken from the first companion of the last creative whose companion list is non-empty.
     */
    @SerializedName("evcff")
    private RtbCommonAdData.CompanionsDTO companion;

    /**
     * Returns null for null input and for every broken link on the path. For example, data with
     * one seat bid whose bid list is empty yields null even though operation and title were
     * already read.
     */
    public static RtbCommonAd parse(RtbCommonAdData data) {
        if (data == null) {
            return null;
        }
        RtbCommonAd ad = new RtbCommonAd();
        ad.operation = data.getOperation();
        ad.title = data.getTitle();

        if (data.getSeatBids() == null || data.getSeatBids().isEmpty()) {
            return null;
        }
        // Only the first seat bid is used; the rest are ignored.
        RtbCommonAdData.SeatbidDTO seatbidDTO = data.getSeatBids().get(0);
        if (seatbidDTO == null || seatbidDTO.getBid() == null || seatbidDTO.getBid().isEmpty()) {
            return null;
        }
        // Likewise only the first bid of that seat bid is read.
        RtbCommonAdData.BidDTO bidDTO = seatbidDTO.getBid().get(0);
        if (bidDTO == null) {
            return null;
        }
        ad.price = bidDTO.getPrice();

        RtbCommonAdData.AdmDTO admDTO = bidDTO.getAdm();
        if (admDTO == null) {
            return null;
        }
        // The version is recorded before the ad list is checked, but the whole object is discarded
        // if that list is empty.
        ad.admVersion = admDTO.getVersion();
        if (admDTO.getAd() == null || admDTO.getAd().isEmpty()) {
            return null;
        }
        RtbCommonAdData.AdDTO adDTO = admDTO.getAd().get(0);
        ad.adId = adDTO.getOperation();
        if (adDTO.getInLine() == null) {
            return null;
        }
        ad.adSystem = adDTO.getInLine().getAdSystem();
        ad.adTitle = adDTO.getInLine().getAdTitle();
        ad.impressions = adDTO.getInLine().getImpression();
        RtbCommonAdData.CreativesDTO creativesDTO = adDTO.getInLine().getCreatives();
        if (creativesDTO == null) {
            return null;
        }
        List<RtbCommonAdData.CreativeDTO> creativeList = creativesDTO.getCreative();
        if (creativeList == null || creativeList.isEmpty()) {
            return null;
        }

        // every creative is visited; later ones overwrite values taken from earlier ones
        for (RtbCommonAdData.CreativeDTO creativeDTO : creativeList) {
            // Overwritten by each creative, so the last creative's op value is kept.
            ad.creativeOperation = creativeDTO.getOperation();

            // A creative with a non-empty companion list contributes only its companion; its
            // linear part, if present, is skipped.
            if (creativeDTO.getCompanionAds() != null && creativeDTO.getCompanionAds().getCompanions() != null && !creativeDTO.getCompanionAds().getCompanions().isEmpty()) {
                ad.companion = creativeDTO.getCompanionAds().getCompanions().get(0);
            } else if (creativeDTO.getLinear() != null) {
                RtbCommonAdData.LinearDTO linearDTO = creativeDTO.getLinear();
                // Replaced by every linear creative visited, even with null.
                ad.duration = linearDTO.getDuration();
                if (linearDTO.getTrackingEvents() != null && linearDTO.getTrackingEvents().getTracking() != null && !linearDTO.getTrackingEvents().getTracking().isEmpty()) {
                    for (RtbCommonAdData.TrackingDTO trackingDTO : linearDTO.getTrackingEvents().getTracking()) {
                        // Each tracking entry is compared with four looked-up names in order and
                        // stored in the first slot whose name equals its event; entries matching
                        // none are dropped, and if two lookups give the same name only the earlier
                        // slot can be filled.
                        if (StringLookup.resolve("","").equals(trackingDTO.getEvent())) {
                            ad.firstEventTracking = trackingDTO;
                        } else if (StringLookup.resolve("","").equals(trackingDTO.getEvent())) {
                            ad.secondEventTracking = trackingDTO;
                        } else if (StringLookup.resolve("","").equals(trackingDTO.getEvent())) {
                            ad.thirdEventTracking = trackingDTO;
                        } else if (StringLookup.resolve("","").equals(trackingDTO.getEvent())) {
                            ad.fourthEventTracking = trackingDTO;
                        }
                    }
                }

                // videoClicks is replaced by every linear creative, even with null, while
                // mediaFile changes only when a media-files block exists. So with two linear
                // creatives, the first having both and the second neither, parse returns null
                // because videoClicks ends null.
                ad.videoClicks = linearDTO.getVideoClicks();

                if (linearDTO.getMediaFiles() != null) {
                    RtbCommonAdData.MediaFilesDTO mediaFilesDTO = linearDTO.getMediaFiles();
                    ad.mediaFile = mediaFilesDTO.getMediaFile();
                }
            }
        }
        // the ad is only usable with a media file and click data
        if (ad.mediaFile == null || ad.videoClicks == null) {
            return null;
        }
        return ad;
    }

    public RtbCommonAdData.TrackingDTO getFourthEventTracking() {
        return fourthEventTracking;
    }

    public RtbCommonAdData.VideoClicksDTO getVideoClicks() {
        return videoClicks;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the adSystem value copied from the InLine block.
     */
    public String getNetworkPlacement() {
        return adSystem;
    }

    public List<String> getImpressions() {
        return impressions;
    }

    public String getAdId() {
        return adId;
    }

    /**
     * Both this and getRevenue are aliases of getPrice.
     */
    public double getBidPrice() {
        return getPrice();
    }

    public double getRevenue() {
        return getPrice();
    }

    public RtbCommonAdData.MediaFileDTO getMediaFile() {
        return mediaFile;
    }

    public String getOperation() {
        return operation;
    }

    public RtbCommonAdData.TrackingDTO getFirstEventTracking() {
        return firstEventTracking;
    }

    /**
     * Returns the same object as getFirstEventTracking.
     */
    public RtbCommonAdData.TrackingDTO getStartTracking() {
        return firstEventTracking;
    }

    public double getPrice() {
        return price;
    }
}
