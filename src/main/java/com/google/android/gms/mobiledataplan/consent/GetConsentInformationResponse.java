/*
 * Carries the answer to a consent information request: a status, the agreement text, a change
 * time, a flow id, a request id and a response source, any of which may be null. equals and
 * hashCode rely on the nested ConsentStatus and ConsentAgreementText implementations.
 * writeToParcel nests their parcel output inside this object's own. Only non-null fields are
 * written, so a reader can tell a missing value from zero.
 */
package com.google.android.gms.mobiledataplan.consent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

import unnamed.GetConsentInformationResponseCreator;
import unnamed.ToStringHelper;

public final class GetConsentInformationResponse extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new GetConsentInformationResponseCreator();

  public ConsentStatus consentStatus;

  public ConsentAgreementText consentAgreementText;

  public Long consentChangeTime;

  public Integer eventFlowId;

  public Long uniqueRequestId;

  public Integer consentResponseSource;

  /**
   * The boxed Long and Integer fields are stored as given, so null stands for an absent value
   * rather than zero.
   */
  public GetConsentInformationResponse(
      ConsentStatus consentStatus,
      ConsentAgreementText consentAgreementText,
      Long consentChangeTime,
      Integer eventFlowId,
      Long uniqueRequestId,
      Integer consentResponseSource) {
    this.consentStatus = consentStatus;
    this.consentAgreementText = consentAgreementText;
    this.consentChangeTime = consentChangeTime;
    this.eventFlowId = eventFlowId;
    this.uniqueRequestId = uniqueRequestId;
    this.consentResponseSource = consentResponseSource;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof GetConsentInformationResponse)) {
      return false;
    } else {
      GetConsentInformationResponse getConsentInformationResponse = (GetConsentInformationResponse) obj;
      // All six comparisons are null-safe, and the two nested objects are compared by value
      // through their own equals.
      return Objects.equals(this.consentStatus, getConsentInformationResponse.consentStatus)
          && Objects.equals(this.consentAgreementText, getConsentInformationResponse.consentAgreementText)
          && Objects.equals(this.consentChangeTime, getConsentInformationResponse.consentChangeTime)
          && Objects.equals(this.eventFlowId, getConsentInformationResponse.eventFlowId)
          && Objects.equals(this.uniqueRequestId, getConsentInformationResponse.uniqueRequestId)
          && Objects.equals(this.consentResponseSource, getConsentInformationResponse.consentResponseSource);
    }
  }

  @Override
  public final int hashCode() {
    // Every field takes part in the hash here, with the nested objects contributing their own
    // hashCode.
    return Objects.hash(this.consentStatus, this.consentAgreementText, this.consentChangeTime, this.eventFlowId, this.uniqueRequestId, this.consentResponseSource);
  }

  @Override
  public final String toString() {
    List arrayList = new ArrayList();
    arrayList.add("ConsentStatus=" + this.consentStatus);
    arrayList.add("ConsentAgreementText=" + this.consentAgreementText);
    arrayList.add("ConsentChangeTime=" + this.consentChangeTime);
    arrayList.add("EventFlowId=" + this.eventFlowId);
    arrayList.add("UniqueRequestId=" + this.uniqueRequestId);
    arrayList.add("ConsentResponseSource=" + this.consentResponseSource);
    return ToStringHelper.format(arrayList, this);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Object header with a length placeholder that is filled in at the end
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    int objectStart = parcel.dataPosition();
    // The nested status goes inside a length-prefixed field: ConsentStatus.writeToParcel emits its
    // own object header and length, and the outer size is back-patched once it returns.
    if (this.consentStatus != null) {
      parcel.writeInt(-65535);
      parcel.writeInt(0);
      int fieldStart = parcel.dataPosition();
      this.consentStatus.writeToParcel(parcel, i);
      int fieldEnd = parcel.dataPosition();
      parcel.setDataPosition(fieldStart - 4);
      parcel.writeInt(fieldEnd - fieldStart);
      parcel.setDataPosition(fieldEnd);
    }
    if (this.consentAgreementText != null) {
      parcel.writeInt(-65534);
      parcel.writeInt(0);
      int fieldStart = parcel.dataPosition();
      // The nested SafeHtml values are written by this call too, so the patched size covers the
      // whole nested text.
      this.consentAgreementText.writeToParcel(parcel, i);
      int fieldEnd = parcel.dataPosition();
      parcel.setDataPosition(fieldStart - 4);
      parcel.writeInt(fieldEnd - fieldStart);
      parcel.setDataPosition(fieldEnd);
    }
    if (this.consentChangeTime != null) {
      // Long and Integer values have fixed sizes, so each header is followed directly by the
      // unboxed value; unboxing happens only after the null check, which prevents a
      // NullPointerException.
      parcel.writeInt(524291);
      parcel.writeLong(this.consentChangeTime);
    }
    if (this.eventFlowId != null) {
      parcel.writeInt(262148);
      parcel.writeInt(this.eventFlowId);
    }
    if (this.uniqueRequestId != null) {
      parcel.writeInt(524293);
      parcel.writeLong(this.uniqueRequestId);
    }
    if (this.consentResponseSource != null) {
      parcel.writeInt(262150);
      parcel.writeInt(this.consentResponseSource);
    }
    // The total is measured from just after the object header, so it includes the nested objects
    // and every optional field that was present; with all fields null it is 0.
    int objectEnd = parcel.dataPosition();
    parcel.setDataPosition(objectStart - 4);
    parcel.writeInt(objectEnd - objectStart);
    parcel.setDataPosition(objectEnd);
  }

  private GetConsentInformationResponse() {
  }
}
