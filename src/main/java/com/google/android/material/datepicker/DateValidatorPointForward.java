/*
 * Date validator that accepts dates at or after a stored minimum, compares that minimum by value
 * in equals and hashCode, and writes it as a single long to a Parcel.
 */
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.DateValidatorPointForwardCreator;

public class DateValidatorPointForward implements CalendarConstraints$DateValidator {
    public static final Parcelable.Creator CREATOR = new DateValidatorPointForwardCreator();
    private final long a;

    public DateValidatorPointForward() {
        // With no argument the minimum is Long.MIN_VALUE, so every long date passes isValid.
        this.a = Long.MIN_VALUE;
    }

    public DateValidatorPointForward(long minimumDate) {
        this.a = minimumDate;
    }

    @Override
    public final boolean isValid(long date) {
        // The bound is inclusive: with a minimum of 1000, isValid(1000) is true and isValid(999)
        // is false.
        return date >= this.a;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DateValidatorPointForward)) {
            return false;
        }
        return this.a == ((DateValidatorPointForward) object).a;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same single field that equals compares, so equal validators hash
        // alike.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.a)});
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.a);
    }
}
