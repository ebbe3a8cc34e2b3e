package com.google.android.libraries.youtube.ads.model;

import android.os.Parcel;

import java.util.List;
import java.util.Map;

import unnamed.AdBreakPlacement;
import unnamed.AdBreakType;

/**
 * Placeholder for an ad break that has not been resolved.
 */
@Deprecated
public class UnresolvedBreakPlaceholder implements AdBreakInterface {
  public static final UnresolvedBreakPlaceholder PLACEHOLDER =
      new UnresolvedBreakPlaceholder();
/**
 * Private, so no other class can create a second instance.
 */
private UnresolvedBreakPlaceholder() { }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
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

  public final long getStartTimeMs() {
    return 0;
  }

  /**
   * Returns null, not an empty list, so callers must check before iterating.
   */
  public final List getPings() {
    return null;
  }

  public final List getBeacons() {
    return null;
  }

  public final void prefetch() { }

  @Override
  public final String getLabel() {
    return "";
  }

  @Override
  public final Map getExtras() {
    return AdBreakInterface.defaultExtras;
  }
  @Override
  public final byte[] getData() {
    throw null;
  }
  @Override
  public final String getUrl() {
    throw null;
  }

  @Override
  public final int getCount() {
    throw null;
  }
}
