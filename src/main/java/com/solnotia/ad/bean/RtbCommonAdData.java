/*
 * Gson model of a bid response whose nesting runs from seat bids and bids through an ad markup
 * block, ads, an inline section and creatives down to linear, tracking, media and companion parts.
 * RtbCommonAd.parse walks this tree and flattens it. Every class here is Serializable, and any
 * list or child object is null when its key is absent, so a reader must check each level. Several
 * keys repeat across classes, and Gson resolves each within the class that declares it.
 */
package com.solnotia.ad.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root object; parse copies its operation and title before checking the seat bid list.
 */
public class RtbCommonAdData implements Serializable {

    @SerializedName("op")
    private String operation;
    @SerializedName("xxlill")
    private String title;

    /**
     * RtbCommonAd.parse reads only the first element.
     */
    @SerializedName("fn")
    private List<SeatbidDTO> seatBids;

    public String getOperation() {
        return operation;
    }

    public String getTitle() {
        return title;
    }

    public List<SeatbidDTO> getSeatBids() {
        return seatBids;
    }

    public static class SeatbidDTO implements Serializable {
        @SerializedName("guhr")
        private List<BidDTO> bid;

        public List<BidDTO> getBid() {
            return bid;
        }
    }

    /**
     * price is a primitive double, so a missing key leaves it at 0.0 rather than null.
     */
    public static class BidDTO implements Serializable {
        @SerializedName("av")
        private double price;
        @SerializedName("avgpxb")
        private AdmDTO adm;

        public AdmDTO getAdm() {
            return adm;
        }

        public double getPrice() {
            return price;
        }
    }

    /**
     * Ad markup block; parse records its version even when the ad list turns out empty.
     */
    public static class AdmDTO implements Serializable {
        @SerializedName("zok")
        private String version;

        @SerializedName("og")
        private List<AdDTO> ad;

        public List<AdDTO> getAd() {
            return ad;
        }

        public String getVersion() {
            return version;
        }
    }

    /**
     * The op value here becomes RtbCommonAd's adId.
     */
    public static class AdDTO implements Serializable {
        @SerializedName("op")
        private String operation;
        @SerializedName("zendg")
        private InLineDTO inLine;

        public String getOperation() {
            return operation;
        }

        public InLineDTO getInLine() {
            return inLine;
        }
    }

    /**
     * Supplies adSystem, adTitle and the impression list, which parse hands over by reference.
     */
    public static class InLineDTO implements Serializable {
        @SerializedName("tagzne")
        private String adSystem;
        @SerializedName("hnejgu")
        private List<String> impression;
        @SerializedName("sczyyi")
        private String adTitle;
        @SerializedName("yeeqt")
        private CreativesDTO creatives;

        public String getAdSystem() {
            return adSystem;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public List<String> getImpression() {
            return impression;
        }

        public CreativesDTO getCreatives() {
            return creatives;
        }
    }

    public static class CreativesDTO implements Serializable {
        @SerializedName("dgcfco")
        private List<CreativeDTO> creative;

        public List<CreativeDTO> getCreative() {
            return creative;
        }
    }

    /**
     * May hold a linear part, a companion part or both; parse uses the companion when its list is
     * non-empty and otherwise falls back to the linear part.
     */
    public static class CreativeDTO implements Serializable {
        @SerializedName("op")
        private String operation;
        @SerializedName("mtmuxh")
        private LinearDTO linear;
        @SerializedName("xvdjmi")
        private CompanionAdsDTO companionAds;

        public CompanionAdsDTO getCompanionAds() {
            return companionAds;
        }

        public String getOperation() {
            return operation;
        }

        public LinearDTO getLinear() {
            return linear;
        }
    }

    /**
     * Source of the duration, tracking events, media file and click data in the flattened ad;
     * duration is kept as a string.
     */
    public static class LinearDTO implements Serializable {
        @SerializedName("eguaf")
        private String duration;

        @SerializedName("lpc")
        private TrackingEventsDTO trackingEvents;
        @SerializedName("l")
        private MediaFilesDTO mediaFiles;
        @SerializedName("j")
        private VideoClicksDTO videoClicks;

        public String getDuration() {
            return duration;
        }

        public MediaFilesDTO getMediaFiles() {
            return mediaFiles;
        }

        public VideoClicksDTO getVideoClicks() {
            return videoClicks;
        }

        public TrackingEventsDTO getTrackingEvents() {
            return trackingEvents;
        }
    }

    public static class CompanionAdsDTO implements Serializable {
        @SerializedName("vppnw")
        private List<CompanionsDTO> companions;

        public List<CompanionsDTO> getCompanions() {
            return companions;
        }
    }

    public static class TrackingEventsDTO implements Serializable {
        @SerializedName("xpdgkt")
        private List<TrackingDTO> tracking;

        public List<TrackingDTO> getTracking() {
            return tracking;
        }
    }

    /**
     * Wraps one MediaFileDTO rather than a list.
     */
    public static class MediaFilesDTO implements Serializable {
        @SerializedName("jowpyp")
        private MediaFileDTO mediaFile;

        public MediaFileDTO getMediaFile() {
            return mediaFile;
        }
    }

    /**
     * One click-through string and a list of click-tracking strings, both with getters.
     */
    public static class VideoClicksDTO implements Serializable {
        @SerializedName("cie")
        private String clickThrough;
        @SerializedName("x")
        private List<String> clickTracking;

        public List<String> getClickTracking() {
            return clickTracking;
        }

        public String getClickThrough() {
            return clickThrough;
        }
    }

    /**
     * parse matches event to choose a tracking slot; value is the string stored with it.
     */
    public static class TrackingDTO implements Serializable {
        @SerializedName("dvfndb")
        private String event;
        @SerializedName("wdk")
        private String value;

        public String getEvent() {
            return event;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Height and width are kept as strings; only url has a getter.
     */
    public static class MediaFileDTO implements Serializable {
        @SerializedName("bvuc")
        private String type;
        @SerializedName("d")
        private String delivery;
        @SerializedName("ydahzn")
        private String height;
        @SerializedName("koaiju")
        private String width;
        @SerializedName("inqf")
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * Has no accessors; RtbCommonAd keeps the whole object as its companion.
     */
    public static class CompanionsDTO implements Serializable {
        @SerializedName("op")
        private String operation;
        @SerializedName("ydahzn")
        private String height;
        @SerializedName("koaiju")
        private String width;
        @SerializedName("nni")
        private List<String> companionClickTracking;
        @SerializedName("asq")
        private String companionClickThrough;
        @SerializedName("yxd")
        private StaticResourceDTO staticResource;

    }

    /**
     * Reached through CompanionsDTO's staticResource field and has no accessors.
     */
    public static class StaticResourceDTO implements Serializable {
        @SerializedName("bfsb")
        private String creativeType;
        @SerializedName("wdk")
        private String value;
    }
}
