/*
 * Holds a view's saved state plus seven extra values, writing them to a Parcel and reading them
 * back with the same field order so a restored object matches the saved one; the Parcelable
 * constructor only wraps a parent state.
 */
package com.airbnb.lottie;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import common.ParcelableCreator;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 extends View.BaseSavedState {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Wwwwwwwwwwwwwwwwwwwwwwwwwww_2> CREATOR = new ParcelableCreator(12);
    public String Wwwwwwwwwwwwwwwwwww;
    public int Wwwwwwwwwwwwwwwwww;
    public boolean Wwwwwwwwwwwwwwww;
    public String Wwwwwwwwwwwwwww;
    public float Wwwwwwwwwwwwwwwww;
    public int Wwwwwwwwwwwww;
    public int Wwwwwwwwwwwwww;

    /**
     * Fields go out as string, float, boolean as 1 or 0, string, then two ints. Any reader must
     * use exactly this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Base state goes first, matching super(parcel) reading it before the fields.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.Wwwwwwwwwwwwwwwwwww);
        parcel.writeFloat(this.Wwwwwwwwwwwwwwwww);
        parcel.writeInt(this.Wwwwwwwwwwwwwwww ? 1 : 0);
        parcel.writeString(this.Wwwwwwwwwwwwwww);
        parcel.writeInt(this.Wwwwwwwwwwwwww);
        parcel.writeInt(this.Wwwwwwwwwwwww);
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(Parcel parcel) {
        super(parcel);
        this.Wwwwwwwwwwwwwwwwwww = parcel.readString();
        this.Wwwwwwwwwwwwwwwww = parcel.readFloat();
        // Only 1 reads back as true; writeToParcel emits only 1 or 0.
        this.Wwwwwwwwwwwwwwww = parcel.readInt() == 1;
        this.Wwwwwwwwwwwwwww = parcel.readString();
        this.Wwwwwwwwwwwwww = parcel.readInt();
        this.Wwwwwwwwwwwww = parcel.readInt();
    }

    /**
     * Extra fields keep Java defaults: null strings, zero numbers, false.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(Parcelable parcelable) {
        super(parcelable);
    }
}
