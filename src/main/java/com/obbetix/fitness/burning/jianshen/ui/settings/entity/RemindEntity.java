/*
 * Holds one reminder: its on/off state, a time value, a two-digit hour and minute, and a name. It
 * can be passed between components as a Parcelable. The public constructor formats hour and minute
 * once, and the parcel constructor restores the already formatted strings. equals and hashCode
 * compare all five fields.
 */
package com.obbetix.fitness.burning.jianshen.ui.settings.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class RemindEntity implements Parcelable {

    private boolean open;

    private long time;

    private String hour;

    private String minute;

    private String name;

    public RemindEntity(boolean open, long time, int hour, int minute, String name) {
        this.open = open;
        this.time = time;
        // Values under 10 get a leading zero: 7 becomes "07" while 12 stays "12". Hour and minute
        // have no setters, so this text is fixed after construction.
        this.hour = (hour < 10 ? "0" : "") + hour;
        this.minute = (minute < 10 ? "0" : "") + minute;
        this.name = name;
    }

    public String getHour() {
        return hour;
    }

    public String getMinute() {
        return minute;
    }

    public String getName() {
        return name;
    }


    public long getTime() {
        return time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemindEntity that = (RemindEntity) o;
        // Compares the formatted strings, so an entity built from hour 7 equals one read from a
        // parcel holding "07" if the other fields match.
        return open == that.open &&
                time == that.time &&
                hour.equals(that.hour) &&
                minute.equals(that.minute) &&
                name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal entities get the same hash.
        return Objects.hash(open, time, hour, minute, name);
    }

    @Override
    public String toString() {
        return "RemindEntity{" +
                "isOpen=" + open +
                ", time=" + time +
                ", hour='" + hour + '\'' +
                ", minute='" + minute + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly; open is stored as the
        // byte 1 or 0.
        dest.writeByte((byte) (this.open ? 1 : 0));
        dest.writeLong(this.time);
        dest.writeString(this.hour);
        dest.writeString(this.minute);
        dest.writeString(this.name);
    }

    protected RemindEntity(Parcel in) {
        // Any nonzero byte reads back as true.
        this.open = in.readByte() != 0;
        this.time = in.readLong();
        this.hour = in.readString();
        this.minute = in.readString();
        this.name = in.readString();
    }

    /**
     * The framework uses this creator to rebuild entities and arrays of them from a parcel.
     */
    public static final Parcelable.Creator<RemindEntity> CREATOR = new Parcelable.Creator<RemindEntity>() {
        @Override
        public RemindEntity createFromParcel(Parcel source) {
            return new RemindEntity(source);
        }

        @Override
        public RemindEntity[] newArray(int size) {
            return new RemindEntity[size];
        }
    };
}
