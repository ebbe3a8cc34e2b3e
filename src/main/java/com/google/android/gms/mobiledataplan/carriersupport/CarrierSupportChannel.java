/*
 * Holds a title, subtitle, target, default message subject and body, and an int channel type, and
 * writes them into an Android Parcel. All six fields are public and mutable and feed both equals
 * and hashCode; toString lists them under capitalised labels. writeToParcel emits the five strings
 * in order, each only when non-null and each length-prefixed by seeking back, then always the
 * channel type, and finally patches the total size. CarrierSupportInfo holds instances of this
 * class as array elements.
 */
package com.google.android.gms.mobiledataplan.carriersupport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

import unnamed.CarrierSupportChannelCreator;
import unnamed.ToStringHelper;

public final class CarrierSupportChannel extends AbstractSafeParcelable {
  public String title;
  public String subTitle;
  public String target;
  public String defaultMessageSubject;
  public String defaultMessageBody;
  public int channelType;

  public CarrierSupportChannel(
      String title,
      String subTitle,
      String target,
      String defaultMessageSubject,
      String defaultMessageBody,
      int channelType) {
    this.title = title;
    this.subTitle = subTitle;
    this.target = target;
    this.defaultMessageSubject = defaultMessageSubject;
    this.defaultMessageBody = defaultMessageBody;
    this.channelType = channelType;
  }

  @Override // java.lang.Object
  public final boolean equals(Object other) {
    // Strings compare null-safely and the int by boxed value; the early identity check makes an
    // instance equal to itself without comparing fields.
    return this == other ? true : other instanceof CarrierSupportChannel ? Objects.equals(title, ((CarrierSupportChannel) other).title) && Objects.equals(subTitle, ((CarrierSupportChannel) other).subTitle) && Objects.equals(target, ((CarrierSupportChannel) other).target) && Objects.equals(defaultMessageSubject, ((CarrierSupportChannel) other).defaultMessageSubject) && Objects.equals(defaultMessageBody, ((CarrierSupportChannel) other).defaultMessageBody) && Objects.equals(Integer.valueOf(channelType), Integer.valueOf(((CarrierSupportChannel) other).channelType)) : false;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // channelType is autoboxed into the varargs array, so the hash covers the same six fields that
    // equals compares.
    return Objects.hash(title, subTitle, target, defaultMessageSubject, defaultMessageBody, channelType);
  }

  @Override  // java.lang.Object
  public final String toString() {
    List<String> fields = new ArrayList<>();
    // Labels here are capitalised and channelType appears as "Type", so the text does not match
    // the field names exactly.
    fields.add("Title=" + title);
    fields.add("SubTitle=" + subTitle);
    fields.add("Target=" + target);
    fields.add("DefaultMessageSubject=" + defaultMessageSubject);
    fields.add("DefaultMessageBody=" + defaultMessageBody);
    fields.add("Type=" + Integer.valueOf(channelType));
    return ToStringHelper.format(fields, this);
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int flags) {
    // Object header; its size is filled in once all fields are written.
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    int start = parcel.dataPosition();
    if (title != null) {
      parcel.writeInt(-65535);
      parcel.writeInt(0);
      int stringStart = parcel.dataPosition();
      parcel.writeString(title);
      int stringEnd = parcel.dataPosition();
      // Write the string's byte length over the placeholder, then go back to stringEnd so the
      // later fields append after it: a string spanning 12 to 40 writes 28 at 8.
      parcel.setDataPosition(stringStart - 4);
      parcel.writeInt(stringEnd - stringStart);
      parcel.setDataPosition(stringEnd);
    }
    if (subTitle != null) {
      parcel.writeInt(-65534);
      parcel.writeInt(0);
      int stringStart = parcel.dataPosition();
      parcel.writeString(subTitle);
      int stringEnd = parcel.dataPosition();
      parcel.setDataPosition(stringStart - 4);
      parcel.writeInt(stringEnd - stringStart);
      parcel.setDataPosition(stringEnd);
    }
    if (target != null) {
      parcel.writeInt(-65533);
      parcel.writeInt(0);
      int stringStart = parcel.dataPosition();
      parcel.writeString(target);
      int stringEnd = parcel.dataPosition();
      parcel.setDataPosition(stringStart - 4);
      parcel.writeInt(stringEnd - stringStart);
      parcel.setDataPosition(stringEnd);
    }
    if (defaultMessageSubject != null) {
      parcel.writeInt(-65532);
      parcel.writeInt(0);
      int stringStart = parcel.dataPosition();
      parcel.writeString(defaultMessageSubject);
      int stringEnd = parcel.dataPosition();
      parcel.setDataPosition(stringStart - 4);
      parcel.writeInt(stringEnd - stringStart);
      parcel.setDataPosition(stringEnd);
    }
    if (defaultMessageBody != null) {
      parcel.writeInt(-65531);
      parcel.writeInt(0);
      int stringStart = parcel.dataPosition();
      parcel.writeString(defaultMessageBody);
      int stringEnd = parcel.dataPosition();
      parcel.setDataPosition(stringStart - 4);
      parcel.writeInt(stringEnd - stringStart);
      parcel.setDataPosition(stringEnd);
    }
    // channelType is written last and unconditionally, even when every string is null; an instance
    // from the private constructor therefore writes only 8 field bytes (4 header, 4 value), and 8
    // becomes the patched size.
    parcel.writeInt(262150);
    parcel.writeInt(channelType);
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  public static final Parcelable.Creator CREATOR = new CarrierSupportChannelCreator();

  /**
   * Leaves all strings null and channelType at 0.
   */
  private CarrierSupportChannel() {}
}
