package com.seldelio.plus.ui.downloadmanager.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * A page saved from the download manager's browser. The url is the key: two bookmarks with the
 * same url are the same bookmark.
 */
public class BrowserBookmark implements Parcelable {
    @NonNull
    public String url = "";
    @NonNull
    public String name = "";
    /** When it was saved, in milliseconds since the epoch. */
    public long dateAdded;

    public BrowserBookmark() {
    }

    public BrowserBookmark(@NonNull String url, @NonNull String name, long dateAdded) {
        this.url = url;
        this.name = name;
        this.dateAdded = dateAdded;
    }

    /** The saving date, as the bookmark editor copies it. */
    public long getTimestamp() {
        return dateAdded;
    }

    public void setTimestamp(long timestamp) {
        dateAdded = timestamp;
    }

    protected BrowserBookmark(Parcel source) {
        url = source.readString();
        name = source.readString();
        dateAdded = source.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeLong(dateAdded);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BrowserBookmark> CREATOR = new Creator<BrowserBookmark>() {
        @Override
        public BrowserBookmark createFromParcel(Parcel source) {
            return new BrowserBookmark(source);
        }

        @Override
        public BrowserBookmark[] newArray(int size) {
            return new BrowserBookmark[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof BrowserBookmark && url.equals(((BrowserBookmark) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
