/*
 * Defines the Parcelable contract that ad break models expose: type, placement, index, start time,
 * ping and beacon lists, label, data, URL, count and extras. The NONE constant is a fixed pre-roll
 * break at index 0 and start time 0, with an empty label, null lists and the shared empty extras
 * map, for code that needs a break object when there is no real one.
 */
package com.google.android.libraries.youtube.ads.model;

import com.google.common.collect.ImmutableMap;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

import unnamed.AdBreakPlacement;
import unnamed.AdBreakType;

public interface AdBreakInterface extends Parcelable {

  /** Extras returned by ad breaks that have none of their own. */
  ImmutableMap defaultExtras = ImmutableMap.of();

  /** Ad break used where no real break is available. */
  public static final AdBreakInterface NONE = new AdBreakInterface() {
    public final int describeContents() {
      return 0;
    }

    // Writes nothing, so a parcelled NONE holds no fields; all its values come from these constant
    // methods.
    public final void writeToParcel(Parcel dest, int flags) { }

    public final AdBreakType getType() {
      return AdBreakType.PRE_ROLL;
    }

    public final Enum getPlacement() {
      return AdBreakPlacement.PRE_ROLL;
    }

    public final int getIndex() {
      return 0;
    }

    public final String getLabel() {
      return "";
    }

    public final long getStartTimeMs() {
      return 0;
    }

    // Returns null, not an empty list, so code that walks the pings or beacons of this break must
    // check for null first.
    public final List getPings() {
      return null;
    }

    public final List getBeacons() {
      return null;
    }

    public final void prefetch() { }

    public final Map getExtras() {
      // Interface fields are implicitly static and final, so every caller gets the same empty map.
      return AdBreakInterface.defaultExtras;
    }

   public final byte[] getData() {
     throw null;
   }

    public final String getUrl() {
      throw null;
    }

    public final int getCount() {
      throw null;
    }
  };

  /** The type of ad break. */
  AdBreakType getType();

  /** The placement of the ad break. */
  Enum getPlacement();

  int getIndex();

  long getStartTimeMs();

  List getPings();

  List getBeacons();

  int getCount();

  String getLabel();

   @Deprecated
  void prefetch();

  byte[] getData();

  String getUrl();

  @Deprecated
  Map getExtras();
}
