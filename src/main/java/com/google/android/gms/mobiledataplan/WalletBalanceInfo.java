/*
 * Holds a long balance, a currency code, an int balance type, four boxed Longs, an account name
 * and label, and a status message, and writes them into an Android Parcel. Every field is public
 * and mutable, and all ten feed both equals and hashCode, so changing a field of an instance
 * already stored in a hash-based collection changes its hash. writeToParcel always writes balance
 * and balanceType, and each other field only when it is non-null.
 */
package com.google.android.gms.mobiledataplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import unnamed.WalletBalanceInfoCreator;

public final class WalletBalanceInfo extends AbstractSafeParcelable {
  /**
   * balance is a primitive, so it is always written, and it stays 0 in an instance made by the
   * private no-argument constructor.
   */
  public long balance;

  public String currencyCode;
  public int balanceType;

  public Long expiryTime;

  public String accountName;

  public String accountLabel;

  public Long startTime;

  public Long endTime;

  public Long updateTime;

  public String statusMessage;

  public WalletBalanceInfo(
      long balance,
      String currencyCode,
      int balanceType,
      Long expiryTime,
      String accountName,
      String accountLabel,
      Long startTime,
      Long endTime,
      Long updateTime,
      String statusMessage) {
    this.balance = balance;
    this.currencyCode = currencyCode;
    this.balanceType = balanceType;
    this.expiryTime = expiryTime;
    this.accountName = accountName;
    this.accountLabel = accountLabel;
    this.startTime = startTime;
    this.endTime = endTime;
    this.updateTime = updateTime;
    this.statusMessage = statusMessage;
  }

  @Override // java.lang.Object
  public final boolean equals(Object other) {
    // Each primitive is boxed so Objects.equals compares it by value; all ten fields must match,
    // and a null field equals only a null field.
    return this == other ? true : other instanceof WalletBalanceInfo ? Objects.equals(Long.valueOf(balance), Long.valueOf(((WalletBalanceInfo) other).balance)) && Objects.equals(currencyCode, ((WalletBalanceInfo) other).currencyCode) && Objects.equals(Integer.valueOf(balanceType), Integer.valueOf(((WalletBalanceInfo) other).balanceType)) && Objects.equals(expiryTime, ((WalletBalanceInfo) other).expiryTime) && Objects.equals(accountName, ((WalletBalanceInfo) other).accountName) && Objects.equals(accountLabel, ((WalletBalanceInfo) other).accountLabel) && Objects.equals(startTime, ((WalletBalanceInfo) other).startTime) && Objects.equals(endTime, ((WalletBalanceInfo) other).endTime) && Objects.equals(updateTime, ((WalletBalanceInfo) other).updateTime) && Objects.equals(statusMessage, ((WalletBalanceInfo) other).statusMessage) : false;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // Uses the same ten fields as equals, so equal instances always hash alike.
    return Objects.hash(Long.valueOf(balance), currencyCode, Integer.valueOf(balanceType), expiryTime, accountName, accountLabel, startTime, endTime, updateTime, statusMessage);

  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int flags) {
    // Object header; its size is filled in once all fields are written.
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    int start = parcel.dataPosition();
    parcel.writeInt(524289);
    parcel.writeLong(balance);
    if (currencyCode != null) {
      parcel.writeInt(-65534);
      parcel.writeInt(0);
      int stringStart = parcel.dataPosition();
      parcel.writeString(currencyCode);
      int stringEnd = parcel.dataPosition();
      // Patch the string's byte length into the placeholder just before it and return to
      // stringEnd; for example, a string occupying positions 52 to 68 writes 16 at 48.
      parcel.setDataPosition(stringStart - 4);
      parcel.writeInt(stringEnd - stringStart);
      parcel.setDataPosition(stringEnd);
    }
    parcel.writeInt(262147);
    parcel.writeInt(balanceType);
    // The Long fields have a fixed size, so each gets a header int and its value with no
    // back-patching, and is left out when null.
    if (expiryTime != null) {
      parcel.writeInt(524292);
      parcel.writeLong(expiryTime.longValue());
    }
    if (accountName != null) {
      parcel.writeInt(-65531);
      parcel.writeInt(0);
      int stringStart = parcel.dataPosition();
      parcel.writeString(accountName);
      int stringEnd = parcel.dataPosition();
      parcel.setDataPosition(stringStart - 4);
      parcel.writeInt(stringEnd - stringStart);
      parcel.setDataPosition(stringEnd);
    }
    if (accountLabel != null) {
      parcel.writeInt(-65530);
      parcel.writeInt(0);
      int stringStart = parcel.dataPosition();
      parcel.writeString(accountLabel);
      int stringEnd = parcel.dataPosition();
      parcel.setDataPosition(stringStart - 4);
      parcel.writeInt(stringEnd - stringStart);
      parcel.setDataPosition(stringEnd);
    }
    if (startTime != null) {
      parcel.writeInt(524295);
      parcel.writeLong(startTime.longValue());
    }
    if (endTime != null) {
      parcel.writeInt(524296);
      parcel.writeLong(endTime.longValue());
    }
    if (updateTime != null) {
      parcel.writeInt(524297);
      parcel.writeLong(updateTime.longValue());
    }

    if (statusMessage != null) {
      parcel.writeInt(-65526);
      parcel.writeInt(0);
      int stringStart = parcel.dataPosition();
      parcel.writeString(statusMessage);
      int stringEnd = parcel.dataPosition();
      parcel.setDataPosition(stringStart - 4);
      parcel.writeInt(stringEnd - stringStart);
      parcel.setDataPosition(stringEnd);
    }

    int end = parcel.dataPosition();
    // For an instance from the private no-argument constructor only balance and balanceType are
    // written, 12 bytes (4 header plus 8 value) and 8 bytes (4 plus 4), so 20 is patched in as the
    // object size.
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  public static final Parcelable.Creator CREATOR = new WalletBalanceInfoCreator();

  /**
   * Leaves every reference field null, and balance and balanceType at 0.
   */
  private WalletBalanceInfo() {}
}
