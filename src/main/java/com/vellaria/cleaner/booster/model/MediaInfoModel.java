/*
 * Describes one image or video record, with its id, path, size, dates and MIME type. It also
 * carries a selection flag, a source hash string and a pixel-proportion value, which are set after
 * construction. Equality and hashing use only id and path. A copy made by clone() is therefore
 * equal to the original, even though it drops the extra state. The object can be written to a
 * Parcel, and read order must match write order.
 */
package com.vellaria.cleaner.booster.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.ObjectsCompat;

import com.vellaria.cleaner.booster.model.base.Selectable;

public class MediaInfoModel implements Parcelable, Selectable, Cloneable {
    public static final Creator<MediaInfoModel> CREATOR = new Creator<MediaInfoModel>() {
        @Override
        public MediaInfoModel createFromParcel(Parcel in) {
            return new MediaInfoModel(in);
        }

        @Override
        public MediaInfoModel[] newArray(int size) {
            return new MediaInfoModel[size];
        }
    };
    /**
     * Holds a MediaType value, IMAGE (0) or VIDEO (1). The annotation does not stop other ints at
     * runtime.
     */
    @MediaType
    public final int type;
    public final long id;
    public final String path;
    public final long size;
    public final long createDate;
    public final long modifiedDate;
    public final String mimeType;
    private boolean isSelected = false;
    /**
     * sourceHashCode and avgPixsProportion are set only through their setters. They go through the
     * Parcel but not through clone().
     */
    private String sourceHashCode;
    private int avgPixsProportion;

    public MediaInfoModel(int type, long id, String path, long size, long createDate, long modifiedDate,
                          String mimeType) {
        this.type = type;
        this.id = id;
        this.path = path;
        this.size = size;
        this.createDate = createDate;
        this.modifiedDate = modifiedDate;
        this.mimeType = mimeType;
    }

    /**
     * Reads fields in the same order that writeToParcel writes them. Changing one side without the
     * other shifts every later field.
     */
    protected MediaInfoModel(Parcel in) {
        type = in.readInt();
        id = in.readLong();
        path = in.readString();
        size = in.readLong();
        createDate = in.readLong();
        modifiedDate = in.readLong();
        mimeType = in.readString();
        sourceHashCode = in.readString();
        avgPixsProportion = in.readInt();
        isSelected = in.readByte() != 0;
    }

    @Override
    public MediaInfoModel clone() {
        return new MediaInfoModel(type, id, path, size, createDate, modifiedDate, mimeType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaInfoModel)) {
            return false;
        }
        MediaInfoModel model = (MediaInfoModel) o;
        // Two records with the same id and path are equal, even if their sizes, dates or selection
        // differ.
        return id == model.id && ObjectsCompat.equals(path, model.path);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return ObjectsCompat.hash(id, path);
    }

    public String getSourceHashCode() {
        return sourceHashCode;
    }

    public void setSourceHashCode(String sourceHashCode) {
        this.sourceHashCode = sourceHashCode;
    }

    public int getAvgPixsProportion() {
        return avgPixsProportion;
    }

    public void setAvgPixsProportion(int avgPixsProportion) {
        this.avgPixsProportion = avgPixsProportion;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void switchSelect() {
        isSelected = !isSelected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeLong(createDate);
        dest.writeLong(modifiedDate);
        dest.writeString(mimeType);
        dest.writeString(sourceHashCode);
        dest.writeInt(avgPixsProportion);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
