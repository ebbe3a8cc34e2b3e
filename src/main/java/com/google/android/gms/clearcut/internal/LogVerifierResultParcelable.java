/*
 * Parcelable wrapper for a single boolean result. Equality and hashing both depend only on that
 * flag, and toString renders it as, for example, LogVerifierResultParcelable[true]. writeToParcel
 * writes a header with a zero length, writes the field, then seeks back to overwrite that zero
 * with the real body size.
 */
package com.google.android.gms.clearcut.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import unnamed.LogVerifierResultParcelableCreator;

public final class LogVerifierResultParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new LogVerifierResultParcelableCreator();
    public final boolean result;

    public LogVerifierResultParcelable(boolean result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogVerifierResultParcelable) || this.result != ((LogVerifierResultParcelable) obj).result) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the boxed flag, so equal objects give equal hashes, as equals requires.
        return Objects.hash(new Object[]{Boolean.valueOf(this.result)});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LogVerifierResultParcelable[");
        sb.append(this.result);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header with a length placeholder that is patched once the fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        // Field 1: boolean stored as a 4-byte int
        parcel.writeInt(262145);
        parcel.writeInt(this.result ? 1 : 0);
        int end = parcel.dataPosition();
        // The length slot sits 4 bytes before start. With one boolean field the body is 8 bytes,
        // made of the field header and the value.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
