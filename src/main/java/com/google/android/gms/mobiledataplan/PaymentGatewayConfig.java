/*
 * Holds a payment gateway's display name, int type, two URLs, description and title in final
 * fields set once by the constructor, and writes them into an Android Parcel. Equality compares
 * all six fields null-safely while the hash covers five, so equal instances still hash alike.
 * writeToParcel writes an object header with a zero size placeholder, then each field, then seeks
 * back to patch in the byte count.
 */
package com.google.android.gms.mobiledataplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

import unnamed.PaymentGatewayConfigCreator;
import unnamed.ToStringHelper;

public class PaymentGatewayConfig extends AbstractSafeParcelable {
  public final String displayName;
  public final int type;
  public final String paymentGatewayUrl;
  public final String purchaseStatusUrl;
  public final String description;
  public final String title;

  public PaymentGatewayConfig(
      String displayName,
      int type,
      String paymentGatewayUrl,
      String purchaseStatusUrl,
      String description,
      String title) {
    this.displayName = displayName;
    this.type = type;
    this.paymentGatewayUrl = paymentGatewayUrl;
    this.purchaseStatusUrl = purchaseStatusUrl;
    this.description = description;
    this.title = title;
  }

  @Override // java.lang.Object
  public final boolean equals(Object other) {
    // Null fields compare equal only to null fields, and type is boxed only so Objects.equals can
    // compare it by value; anything that is not a PaymentGatewayConfig, including null, yields
    // false.
    return other instanceof PaymentGatewayConfig ? Objects.equals(displayName, ((PaymentGatewayConfig) other).displayName) && Objects.equals(Integer.valueOf(type), Integer.valueOf(((PaymentGatewayConfig) other).type)) && Objects.equals(paymentGatewayUrl, ((PaymentGatewayConfig) other).paymentGatewayUrl) && Objects.equals(purchaseStatusUrl, ((PaymentGatewayConfig) other).purchaseStatusUrl) && Objects.equals(description, ((PaymentGatewayConfig) other).description) && Objects.equals(title, ((PaymentGatewayConfig) other).title) : false;
  }

  // The title is not part of the hash.
  @Override // java.lang.Object
  public final int hashCode() {
    return Objects.hash(displayName, Integer.valueOf(type), paymentGatewayUrl, purchaseStatusUrl, description);
  }

  @Override // java.lang.Object
  public final String toString() {
    // Null fields print as "null" through string concatenation; the labelled list and this object
    // go to ToStringHelper.format.
    List<String> fields = new ArrayList<String>();
    fields.add("displayName=" + displayName);
    fields.add("type=" + Integer.valueOf(type));
    fields.add("paymentGatewayUrl=" + paymentGatewayUrl);
    fields.add("purchaseStatusUrl=" + purchaseStatusUrl);
    fields.add("description=" + description);
    fields.add("title=" + title);
    return ToStringHelper.format(fields, this);
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int flags) {
    // Object header; its size is filled in once all fields are written.
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    int start = parcel.dataPosition();
    // A null string writes nothing, not even its header, so the field is simply absent from the
    // parcel.
    if (displayName != null) {
      parcel.writeInt(-65535);
      parcel.writeInt(0);
      int stringStart = parcel.dataPosition();
      parcel.writeString(displayName);
      int stringEnd = parcel.dataPosition();
      // Seek back over the four-byte zero placeholder, overwrite it with the string's byte length,
      // then resume at stringEnd so later fields don't overwrite the string: if the string spans
      // positions 40 to 64, 24 is written at 36.
      parcel.setDataPosition(stringStart - 4);
      parcel.writeInt(stringEnd - stringStart);
      parcel.setDataPosition(stringEnd);
    }
    // type is a primitive and so is written unconditionally, as a header int followed by its
    // value, with no back-patching since its size is fixed.
    parcel.writeInt(262146);
    parcel.writeInt(type);
    if (paymentGatewayUrl != null) {
      parcel.writeInt(-65533);
      parcel.writeInt(0);
      int stringStart = parcel.dataPosition();
      parcel.writeString(paymentGatewayUrl);
      int stringEnd = parcel.dataPosition();
      parcel.setDataPosition(stringStart - 4);
      parcel.writeInt(stringEnd - stringStart);
      parcel.setDataPosition(stringEnd);
    }
    if (purchaseStatusUrl != null) {
      parcel.writeInt(-65532);
      parcel.writeInt(0);
      int stringStart = parcel.dataPosition();
      parcel.writeString(purchaseStatusUrl);
      int stringEnd = parcel.dataPosition();
      parcel.setDataPosition(stringStart - 4);
      parcel.writeInt(stringEnd - stringStart);
      parcel.setDataPosition(stringEnd);
    }
    if (description != null) {
      parcel.writeInt(-65531);
      parcel.writeInt(0);
      int stringStart = parcel.dataPosition();
      parcel.writeString(description);
      int stringEnd = parcel.dataPosition();
      parcel.setDataPosition(stringStart - 4);
      parcel.writeInt(stringEnd - stringStart);
      parcel.setDataPosition(stringEnd);
    }
    if (title != null) {
      parcel.writeInt(-65530);
      parcel.writeInt(0);
      int stringStart = parcel.dataPosition();
      parcel.writeString(title);
      int stringEnd = parcel.dataPosition();
      parcel.setDataPosition(stringStart - 4);
      parcel.writeInt(stringEnd - stringStart);
      parcel.setDataPosition(stringEnd);
    }
    int end = parcel.dataPosition();
    // Same back-patch for the whole object: if the header starts at 0, start is 8, and if end is
    // 200, then 192 is written at position 4, right after the object header, and the position
    // returns to 200.
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  /**
   * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator CREATOR = new PaymentGatewayConfigCreator();
}
