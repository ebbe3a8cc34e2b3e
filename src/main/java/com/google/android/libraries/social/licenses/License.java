package com.google.android.libraries.social.licenses;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LicenseCreator;

/**
 * Uniquely identifies a third-party library whose license text ships with the app.
 */
public final class License implements Comparable<License>, Parcelable {

  public static final Parcelable.Creator<License> CREATOR = new LicenseCreator();

  public final String name;

  // The offset and length of the particular license in the sources file,
  // so that LicenseActivity can load it.
  public final long offset;

  public final int length;

  public License(String name, long offset, int length) {
    this.name = name;
    this.offset = offset;
    this.length = length;
  }

  /**
   * Reads the fields in the same order writeToParcel writes them, so the two orders must stay in
   * step.
   */
  public License(Parcel in) {
    this.name = in.readString();
    this.offset = in.readLong();
    this.length = in.readInt();
  }

  /**
   * Ordering, equality and hash use only the name, so two licenses with the same name but
   * different offsets count as the same license.
   */
  @Override
  public int compareTo(License another) {
    return name.compareTo(another.name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof License)) {
      return false;
    }
    License other = (License) obj;
    return name.equals(other.name);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeLong(offset);
    dest.writeInt(length);
  }

  @Override
  public String toString() {
    return name;
  }
}
