/*
 * Wraps a status code limited to 0 through 9 as a parcelable value, with equality, hashing and
 * printing based on that single int.
 */
package com.google.android.gms.mobiledataplan.consent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ConsentStatusCreator;
import unnamed.ToStringHelper;

public final class ConsentStatus extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new ConsentStatusCreator();

  private int enumVal;

  /**
   * Values 0 through 9 fall through to the assignment; anything else, such as 10 or -1, throws
   * IllegalArgumentException with the value in its message.
   */
  public ConsentStatus(int enumVal) {
    switch (enumVal) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
        this.enumVal = enumVal;
        return;
      default:
        throw new IllegalArgumentException(String.format(Locale.US, "Illegal EnumVal value %d", Integer.valueOf(enumVal)));
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof ConsentStatus)) {
      return false;
    } else {
      return Objects.equals(Integer.valueOf(this.enumVal), Integer.valueOf(((ConsentStatus) obj).enumVal));
    }
  }

  @Override
  public final int hashCode() {
    return Objects.hash(Integer.valueOf(this.enumVal));
  }

  @Override
  public final String toString() {
    List arrayList = new ArrayList();
    arrayList.add("EnumVal=" + Integer.valueOf(this.enumVal));
    return ToStringHelper.format(arrayList, this);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Object header with a length placeholder that is filled in at the end
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    int objectStart = parcel.dataPosition();
    // The status is a single fixed-size int, so it is written straight after its header, and the
    // object length patched below is 8 bytes, covering that header and the value.
    parcel.writeInt(262145);
    parcel.writeInt(this.enumVal);
    int objectEnd = parcel.dataPosition();
    parcel.setDataPosition(objectStart - 4);
    parcel.writeInt(objectEnd - objectStart);
    parcel.setDataPosition(objectEnd);
  }

  /**
   * The no-argument constructor leaves enumVal at 0, which lies inside the accepted range.
   */
  private ConsentStatus() {
  }
}
