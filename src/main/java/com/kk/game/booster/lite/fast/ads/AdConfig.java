/*
 * Holds ad-placement settings that Gson fills from JSON, mapping each JSON key named in
 * @SerializedName to a field. It also implements Parcelable so the same object can pass between
 * Android components. Callers read values only through the getters, and no code here changes a
 * field after construction or deserialization. The Parcel constructor and writeToParcel must visit
 * the fields in the same order, because Parcel data carries no names and is read back purely by
 * position.
 */
package com.kk.game.booster.lite.fast.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * Fields stay null, false or 0 when the JSON lacks their key, so any getter may return null and
 * callers must check for it.
 */
public class AdConfig implements Parcelable {
    /**
     * Read from the JSON key "l"; the code only stores and returns this value, and it is the first
     * item in the parcel layout.
     */
    @SerializedName("l")
    private int version;

    @SerializedName("ad_limit")
    private boolean adLimit;

    /**
     * The two array fields use the string-array Parcel calls, so a null array written out reads
     * back as null.
     */
    @SerializedName("app_open_id")
    private String[] appOpenIds;

    @SerializedName("inter_id")
    private String[] interIds;

    @SerializedName("reward_four_hour")
    private String rewardFourHourId;

    @SerializedName("banner_home")
    private String bannerHomeId;

    @SerializedName("banner_summary")
    private String bannerSummaryId;

    @SerializedName("banner_server_list")
    private String bannerServerListId;

    @SerializedName("banner_drawer")
    private String bannerDrawerId;

    @SerializedName("native_dlg")
    private String nativeDlgId;

    @SerializedName("native_server_list")
    private String nativeServerListId;

    @SerializedName("native_home")
    private String nativeHomeId;

    @SerializedName("native_summary")
    private String nativeSummaryId;

    @SerializedName("native_drawer")
    private String nativeDrawerId;

    @SerializedName("native_common")
    private String nativeCommonId;

    @SerializedName("reward_common")
    private String rewardCommonId;

    @SerializedName("open_common")
    private String openCommonId;

    @SerializedName("inter_common")
    private String interCommonId;

    @SerializedName("inter_disconnect")
    private String interDisconnectId;

    @SerializedName("native_disconnect")
    private String nativeDisconnectId;

    @SerializedName("open_disconnect")
    private String openDisconnectId;

    /**
     * Returns the stored array itself rather than a copy, so writing into the returned array also
     * changes this config.
     */
    public String[] getAppOpenIds() {
        return appOpenIds;
    }

    public String getBannerDrawerId() {
        return bannerDrawerId;
    }

    public String getBannerServerListId() {
        return bannerServerListId;
    }

    public String getBannerSummaryId() {
        return bannerSummaryId;
    }

    public String getBannerHomeId() {
        return bannerHomeId;
    }

    public String getInterCommonId() {
        return interCommonId;
    }

    public String getInterDisconnectId() {
        return interDisconnectId;
    }

    public String[] getInterIds() {
        return interIds;
    }

    public String getNativeCommonId() {
        return nativeCommonId;
    }

    public String getNativeDisconnectId() {
        return nativeDisconnectId;
    }

    public String getNativeDlgId() {
        return nativeDlgId;
    }

    public String getNativeDrawerId() {
        return nativeDrawerId;
    }

    public String getNativeHomeId() {
        return nativeHomeId;
    }

    public String getNativeServerListId() {
        return nativeServerListId;
    }

    public String getNativeSummaryId() {
        return nativeSummaryId;
    }

    public String getOpenCommonId() {
        return openCommonId;
    }

    public String getOpenDisconnectId() {
        return openDisconnectId;
    }

    public String getRewardCommonId() {
        return rewardCommonId;
    }

    public String getRewardFourHourId() {
        return rewardFourHourId;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: one int, one byte, two string
     * arrays, then seventeen strings. Adding, removing or reordering a field here without the same
     * change in writeToParcel shifts every later read onto the wrong value.
     */
    public AdConfig(Parcel parcel) {
        this.version = parcel.readInt();
        // Any nonzero byte counts as true, which matches the 1 or 0 byte that writeToParcel writes
        // for adLimit.
        this.adLimit = parcel.readByte() != 0;
        this.appOpenIds = parcel.createStringArray();
        this.interIds = parcel.createStringArray();
        this.rewardFourHourId = parcel.readString();
        this.bannerHomeId = parcel.readString();
        this.bannerSummaryId = parcel.readString();
        this.bannerServerListId = parcel.readString();
        this.bannerDrawerId = parcel.readString();
        this.nativeDlgId = parcel.readString();
        this.nativeServerListId = parcel.readString();
        this.nativeHomeId = parcel.readString();
        this.nativeSummaryId = parcel.readString();
        this.nativeDrawerId = parcel.readString();
        this.nativeCommonId = parcel.readString();
        this.rewardCommonId = parcel.readString();
        this.openCommonId = parcel.readString();
        this.interCommonId = parcel.readString();
        this.interDisconnectId = parcel.readString();
        this.nativeDisconnectId = parcel.readString();
        this.openDisconnectId = parcel.readString();
    }

    @Override
    public String toString() {
        // Arrays go through Arrays.toString so their elements print, for example [a, b], instead
        // of an array identity string. String values are wrapped in single quotes so leading or
        // trailing spaces stay visible.
        return "AdConfig{" +
                "version=" + version +
                ", isAdLimit=" + adLimit +
                ", appOpenIds=" + Arrays.toString(appOpenIds) +
                ", interIds=" + Arrays.toString(interIds) +
                ", rewardFourHourId='" + rewardFourHourId + '\'' +
                ", bannerhomeId='" + bannerHomeId + '\'' +
                ", bannerSummaryId='" + bannerSummaryId + '\'' +
                ", bannerServerListId='" + bannerServerListId + '\'' +
                ", bannerDrawerId='" + bannerDrawerId + '\'' +
                ", nativeDlgId='" + nativeDlgId + '\'' +
                ", nativeServerListId='" + nativeServerListId + '\'' +
                ", nativeHomeId='" + nativeHomeId + '\'' +
                ", nativeSummaryId='" + nativeSummaryId + '\'' +
                ", nativeDrawerId='" + nativeDrawerId + '\'' +
                ", nativeCommonId='" + nativeCommonId + '\'' +
                ", rewardCommonId='" + rewardCommonId + '\'' +
                ", openCommonId='" + openCommonId + '\'' +
                ", interCommonId='" + interCommonId + '\'' +
                ", interDisconnectId='" + interDisconnectId + '\'' +
                ", nativeDisconnectId='" + nativeDisconnectId + '\'' +
                ", openDisconnectId='" + openDisconnectId + '\'' +
                '}';
    }

    public boolean isAdLimit() {
        return adLimit;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.version);
        // adLimit is packed as byte 1 for true and 0 for false, and the constructor turns it back
        // with != 0.
        parcel.writeByte((byte) (this.adLimit ? 1 : 0));
        parcel.writeStringArray(this.appOpenIds);
        parcel.writeStringArray(this.interIds);
        parcel.writeString(this.rewardFourHourId);
        parcel.writeString(this.bannerHomeId);
        parcel.writeString(this.bannerSummaryId);
        parcel.writeString(this.bannerServerListId);
        parcel.writeString(this.bannerDrawerId);
        parcel.writeString(this.nativeDlgId);
        parcel.writeString(this.nativeServerListId);
        parcel.writeString(this.nativeHomeId);
        parcel.writeString(this.nativeSummaryId);
        parcel.writeString(this.nativeDrawerId);
        parcel.writeString(this.nativeCommonId);
        parcel.writeString(this.rewardCommonId);
        parcel.writeString(this.openCommonId);
        parcel.writeString(this.interCommonId);
        parcel.writeString(this.interDisconnectId);
        parcel.writeString(this.nativeDisconnectId);
        parcel.writeString(this.openDisconnectId);
    }

    /**
     * Android rebuilds instances from a Parcel through this public static field, which must be
     * named CREATOR. createFromParcel delegates to the Parcel constructor, and newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<AdConfig> CREATOR = new Parcelable.Creator<AdConfig>() {

        @Override
        public AdConfig createFromParcel(Parcel p) {
            return new AdConfig(p);
        }

        @Override
        public AdConfig[] newArray(int size) {
            return new AdConfig[size];
        }
    };
}
