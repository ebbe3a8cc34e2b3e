/*
 * Holds the texts of a consent agreement (a title, two lists of HTML paragraphs, three button
 * captions, a version number and a text id) as a parcelable value. The constructor only stores the
 * given references, so fields may be null and arrays stay shared with the caller. equals, hashCode
 * and toString work over the fields, handling arrays element by element. writeToParcel writes an
 * object header whose length is patched in at the end, then each present field with its own
 * header, nesting SafeHtml objects through their own writeToParcel.
 */
package com.google.android.gms.mobiledataplan.consent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ConsentAgreementTextCreator;
import unnamed.ParcelWriter;
import unnamed.ToStringHelper;

public final class ConsentAgreementText extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new ConsentAgreementTextCreator();

  public SafeHtml title;

  public SafeHtml[] descriptionParagraphs;

  public SafeHtml[] additionalInfoParagraphs;

  public String positiveButtonCaption;

  public String negativeButtonCaption;

  public String continueButtonCaption;

  public int version;

  public String textId;

  /**
   * Stores every argument as given, without copying or checking, so null values and shared arrays
   * reach equals and writeToParcel unchanged.
   */
  public ConsentAgreementText(
      SafeHtml title,
      SafeHtml[] descriptionParagraphs,
      SafeHtml[] additionalInfoParagraphs,
      String positiveButtonCaption,
      String negativeButtonCaption,
      String continueButtonCaption,
      int version,
      String textId) {
    this.title = title;
    this.descriptionParagraphs = descriptionParagraphs;
    this.additionalInfoParagraphs = additionalInfoParagraphs;
    this.positiveButtonCaption = positiveButtonCaption;
    this.negativeButtonCaption = negativeButtonCaption;
    this.continueButtonCaption = continueButtonCaption;
    this.version = version;
    this.textId = textId;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof ConsentAgreementText)) {
      return false;
    } else {
      ConsentAgreementText consentAgreementText = (ConsentAgreementText) obj;
      // Arrays are compared element by element through SafeHtml.equals, so distinct arrays with
      // equal entries match, and a null array matches only another null array.
      return Objects.equals(this.title, consentAgreementText.title)
          && Arrays.equals(this.descriptionParagraphs, consentAgreementText.descriptionParagraphs)
          && Arrays.equals(
              this.additionalInfoParagraphs, consentAgreementText.additionalInfoParagraphs)
          && Objects.equals(this.positiveButtonCaption, consentAgreementText.positiveButtonCaption)
          && Objects.equals(this.negativeButtonCaption, consentAgreementText.negativeButtonCaption)
          && Objects.equals(this.continueButtonCaption, consentAgreementText.continueButtonCaption)
          && Objects.equals(Integer.valueOf(this.version), Integer.valueOf(consentAgreementText.version))
          && Objects.equals(this.textId, consentAgreementText.textId);
    }
  }

  @Override
  public final int hashCode() {
    // textId is left out of the hash while equals still checks it, so texts differing only in
    // textId share a hash, and equal objects still always hash alike.
    return Objects.hash(this.title, Arrays.hashCode(this.descriptionParagraphs), Arrays.hashCode(this.additionalInfoParagraphs), this.positiveButtonCaption, this.negativeButtonCaption, this.continueButtonCaption, Integer.valueOf(this.version));
  }

  @Override
  public final String toString() {
    List arrayList = new ArrayList();
    arrayList.add("Title=" + this.title);
    arrayList.add("DescriptionParagraphs=" + Arrays.toString(this.descriptionParagraphs));
    arrayList.add("AdditionalInfoParagraphs=" + Arrays.toString(this.additionalInfoParagraphs));
    arrayList.add("PositiveButtonCaption=" + this.positiveButtonCaption);
    arrayList.add("NegativeButtonCaption=" + this.negativeButtonCaption);
    arrayList.add("ContinueButtonCaption=" + this.continueButtonCaption);
    arrayList.add("Version=" + Integer.valueOf(this.version));
    arrayList.add("TextId=" + this.textId);
    return ToStringHelper.format(arrayList, this);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Object header with a length placeholder that is filled in at the end
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    // objectStart is the position just after the zero placeholder, so objectStart - 4 is where the
    // total length is written back at the end.
    int objectStart = parcel.dataPosition();
    // A null title is skipped entirely, with neither header nor placeholder written, so its
    // absence is what the reader sees.
    if (this.title != null) {
      parcel.writeInt(-65535);
      parcel.writeInt(0);
      int fieldStart = parcel.dataPosition();
      this.title.writeToParcel(parcel, i);
      int fieldEnd = parcel.dataPosition();
      // Stepping back 4 bytes overwrites the zero placeholder with the field size; a field written
      // from 100 to 140 stores 40 at 96. The position must then return to fieldEnd, or the next
      // writes would overwrite the field.
      parcel.setDataPosition(fieldStart - 4);
      parcel.writeInt(fieldEnd - fieldStart);
      parcel.setDataPosition(fieldEnd);
    }
    // Both paragraph arrays go through the shared writer with the numbers 2 and 3, and they are
    // not null-checked here.
    ParcelWriter.writeTypedArray(parcel, 2, this.descriptionParagraphs, i);
    ParcelWriter.writeTypedArray(parcel, 3, this.additionalInfoParagraphs, i);
    if (this.positiveButtonCaption != null) {
      parcel.writeInt(-65532);
      parcel.writeInt(0);
      int fieldStart = parcel.dataPosition();
      parcel.writeString(this.positiveButtonCaption);
      int fieldEnd = parcel.dataPosition();
      parcel.setDataPosition(fieldStart - 4);
      parcel.writeInt(fieldEnd - fieldStart);
      parcel.setDataPosition(fieldEnd);
    }
    if (this.negativeButtonCaption != null) {
      parcel.writeInt(-65531);
      parcel.writeInt(0);
      int fieldStart = parcel.dataPosition();
      parcel.writeString(this.negativeButtonCaption);
      int fieldEnd = parcel.dataPosition();
      parcel.setDataPosition(fieldStart - 4);
      parcel.writeInt(fieldEnd - fieldStart);
      parcel.setDataPosition(fieldEnd);
    }
    if (this.continueButtonCaption != null) {
      parcel.writeInt(-65530);
      parcel.writeInt(0);
      int fieldStart = parcel.dataPosition();
      parcel.writeString(this.continueButtonCaption);
      int fieldEnd = parcel.dataPosition();
      parcel.setDataPosition(fieldStart - 4);
      parcel.writeInt(fieldEnd - fieldStart);
      parcel.setDataPosition(fieldEnd);
    }
    // The version is a fixed-size int, so its header is followed directly by the value, with no
    // length placeholder to patch.
    parcel.writeInt(262151);
    parcel.writeInt(this.version);
    if (this.textId != null) {
      parcel.writeInt(-65528);
      parcel.writeInt(0);
      int fieldStart = parcel.dataPosition();
      parcel.writeString(this.textId);
      int fieldEnd = parcel.dataPosition();
      parcel.setDataPosition(fieldStart - 4);
      parcel.writeInt(fieldEnd - fieldStart);
      parcel.setDataPosition(fieldEnd);
    }
    // The total length covers everything written after the object header, nested titles and arrays
    // included.
    int objectEnd = parcel.dataPosition();
    parcel.setDataPosition(objectStart - 4);
    parcel.writeInt(objectEnd - objectStart);
    parcel.setDataPosition(objectEnd);
  }

  private ConsentAgreementText() {
  }
}
