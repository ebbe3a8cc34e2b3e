/*
 * Wraps one HTML string as a parcelable value that is compared, hashed and printed by that string
 * alone. It is written to a parcel as an object holding at most one length-prefixed string field.
 */
package com.google.android.gms.mobiledataplan.consent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

import unnamed.SafeHtmlCreator;
import unnamed.ToStringHelper;

public final class SafeHtml extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new SafeHtmlCreator();

  private String html;

  /**
   * The string is stored as given; null is allowed and makes writeToParcel emit an empty object.
   */
  public SafeHtml(String html) {
    this.html = html;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof SafeHtml)) {
      return false;
    } else {
      return Objects.equals(this.html, ((SafeHtml) obj).html);
    }
  }

  @Override
  public final int hashCode() {
    return Objects.hash(this.html);
  }

  @Override
  public final String toString() {
    List arrayList = new ArrayList();
    arrayList.add("Html=" + this.html);
    return ToStringHelper.format(arrayList, this);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Object header with a length placeholder that is filled in at the end
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    int objectStart = parcel.dataPosition();
    // When html is null, nothing follows the object header, so the patched object length is 0.
    if (this.html != null) {
      parcel.writeInt(-65535);
      parcel.writeInt(0);
      int fieldStart = parcel.dataPosition();
      parcel.writeString(this.html);
      int fieldEnd = parcel.dataPosition();
      // The field size goes over its zero placeholder 4 bytes before fieldStart, then the position
      // returns to fieldEnd so the object length is measured from the true end.
      parcel.setDataPosition(fieldStart - 4);
      parcel.writeInt(fieldEnd - fieldStart);
      parcel.setDataPosition(fieldEnd);
    }
    int objectEnd = parcel.dataPosition();
    parcel.setDataPosition(objectStart - 4);
    parcel.writeInt(objectEnd - objectStart);
    parcel.setDataPosition(objectEnd);
  }

  private SafeHtml() {
  }
}
