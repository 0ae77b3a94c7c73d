/*
 * Immutable value holding a file's path, display name and a timestamp, passed between activities
 * as a Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.evveza.adreader.ui.localTxt;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 本地 TXT 文件：路径、名称与修改时间
 */
public class LocalFileEntity implements Parcelable {
    private final String path;
    private final String name;
    private final long createTime;

    public LocalFileEntity(String path, String name, long createTime) {
        this.path = path;
        this.name = name;
        this.createTime = createTime;
    }

    /**
     * Read order must match writeToParcel (string, string, long); changing one side without the
     * other misreads every field.
     */
    protected LocalFileEntity(Parcel in) {
        path = in.readString();
        name = in.readString();
        createTime = in.readLong();
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getCreateTime() {
        return createTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalFileEntity> CREATOR = new Creator<LocalFileEntity>() {
        @Override
        public LocalFileEntity createFromParcel(Parcel in) {
            return new LocalFileEntity(in);
        }

        @Override
        public LocalFileEntity[] newArray(int size) {
            return new LocalFileEntity[size];
        }
    };
}
