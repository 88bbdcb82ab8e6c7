/*
 * Carries one craft note between server replies, lists and screens. Only likenum, sharenum and
 * isShare have setters, and the video pages use them to raise the counts after a like or share
 * succeeds. Parcel transport writes all twelve fields in one fixed order, and CREATOR reads them
 * back in that same order.
 */
package com.peltaria.yinyuan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One craft note. picFilePath is a JSON array of paths; videoFilePath is a path, sometimes
 * wrapped as ["path"]. status 0 listed, 1 delisted; isShare 0 not yet shared.
 * Parcelable for list extras, and Serializable for the single "techNotesBean" extra.
 */
public class TechNotesBean implements Parcelable, Serializable {

    private int id;
    private String name;
    private String description;
    private String optTime;
    private String coverImagePath;
    private String picFilePath;
    private String videoFilePath;
    private int likenum;
    private int sharenum;
    /**
     * Set to 1 before a share is reported and back to 0 if that report fails, so at most one share
     * report per note runs at a time.
     */
    private int isShare;
    private int status;
    private String userId;

    /**
     * CREATOR builds an empty note with this constructor and then fills its fields directly.
     */
    public TechNotesBean() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getOptTime() {
        return optTime;
    }

    public String getCoverImagePath() {
        return coverImagePath;
    }

    public String getPicFilePath() {
        return picFilePath;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public int getLikenum() {
        return likenum;
    }

    public int getSharenum() {
        return sharenum;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public void setSharenum(int sharenum) {
        this.sharenum = sharenum;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Read order must match writeToParcel.
     */
    public static final Creator<TechNotesBean> CREATOR = new Creator<TechNotesBean>() {
        @Override
        public TechNotesBean createFromParcel(Parcel in) {
            // Fields are assigned directly because most have no setter. Reading out of order would
            // shift the values, for example reading status where likenum was written.
            TechNotesBean item = new TechNotesBean();
            item.id = in.readInt();
            item.name = in.readString();
            item.description = in.readString();
            item.optTime = in.readString();
            item.coverImagePath = in.readString();
            item.picFilePath = in.readString();
            item.videoFilePath = in.readString();
            item.likenum = in.readInt();
            item.sharenum = in.readInt();
            item.isShare = in.readInt();
            item.status = in.readInt();
            item.userId = in.readString();
            return item;
        }

        @Override
        public TechNotesBean[] newArray(int size) {
            return new TechNotesBean[size];
        }
    };

    /**
     * The fixed sequence is id, six strings, four ints, then userId. A new field must be added at
     * the same point here and in createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(optTime);
        dest.writeString(coverImagePath);
        dest.writeString(picFilePath);
        dest.writeString(videoFilePath);
        dest.writeInt(likenum);
        dest.writeInt(sharenum);
        dest.writeInt(isShare);
        dest.writeInt(status);
        dest.writeString(userId);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
