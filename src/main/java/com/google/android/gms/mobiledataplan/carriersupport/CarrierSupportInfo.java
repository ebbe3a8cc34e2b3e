/*
 * Groups a title message, a language code and an array of CarrierSupportChannel entries, and
 * writes them into an Android Parcel, with the two strings length-prefixed and the array handed to
 * ParcelWriter.writeTypedArray. Equality and hashing look into the array element by element
 * through Arrays.equals and Arrays.hashCode, which call each channel's own equals and hashCode.
 */
package com.google.android.gms.mobiledataplan.carriersupport;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CarrierSupportInfoCreator;
import unnamed.ParcelWriter;
import unnamed.ToStringHelper;

public final class CarrierSupportInfo extends AbstractSafeParcelable {
  public String titleMessage;
  public String languageCode;

  public CarrierSupportChannel[] supportChannels;

  public CarrierSupportInfo(
      String titleMessage,
      String languageCode,
      CarrierSupportChannel[] supportChannels) {
    this.titleMessage = titleMessage;
    this.languageCode = languageCode;
    this.supportChannels = supportChannels;
  }

  @Override // java.lang.Object
  public final boolean equals(Object other) {
    // Arrays.equals treats two null arrays as equal and compares same-length arrays pairwise, so
    // order matters: the same channels in a different order are not equal.
    return this == other ? true : other instanceof CarrierSupportInfo ? Objects.equals(titleMessage, ((CarrierSupportInfo) other).titleMessage) && Objects.equals(languageCode, ((CarrierSupportInfo) other).languageCode) && Arrays.equals(supportChannels, ((CarrierSupportInfo) other).supportChannels) : false;
  }

  @Override // java.lang.Object
  public final int hashCode() {

    // Arrays.hashCode folds the array into one int before Objects.hash, which keeps the hash
    // consistent with the element-wise equals; a null array hashes to 0.
    return Objects.hash(titleMessage, languageCode, Integer.valueOf(Arrays.hashCode(supportChannels)));
  }

  @Override  // java.lang.Object
  public final String toString() {
    List<String> fields = new ArrayList<>();
    fields.add("TitleMessage=" + titleMessage);
    fields.add("LanguageCode=" + languageCode);
    // Arrays.toString prints each channel through its own toString, or "null" for a null array.
    fields.add("SupportChannels=" + Arrays.toString(supportChannels));

    return ToStringHelper.format(fields, this);
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int flags) {
    // Object header; its size is filled in once all fields are written.
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    int start = parcel.dataPosition();
    if (titleMessage != null) {
      parcel.writeInt(-65535);
      parcel.writeInt(0);
      int stringStart = parcel.dataPosition();
      parcel.writeString(titleMessage);
      int stringEnd = parcel.dataPosition();
      parcel.setDataPosition(stringStart - 4);
      parcel.writeInt(stringEnd - stringStart);
      parcel.setDataPosition(stringEnd);
    }
    if (languageCode != null) {
      parcel.writeInt(-65534);
      parcel.writeInt(0);
      int stringStart = parcel.dataPosition();
      parcel.writeString(languageCode);
      int stringEnd = parcel.dataPosition();
      parcel.setDataPosition(stringStart - 4);
      parcel.writeInt(stringEnd - stringStart);
      parcel.setDataPosition(stringEnd);
    }
    // The channel array is written after both strings, with 3 and the caller's flags passed
    // through to ParcelWriter.writeTypedArray; the size patch below counts these bytes as well.
    ParcelWriter.writeTypedArray(parcel, 3, supportChannels, flags);
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  public static final Parcelable.Creator CREATOR = new CarrierSupportInfoCreator();

  private CarrierSupportInfo() {}
}
