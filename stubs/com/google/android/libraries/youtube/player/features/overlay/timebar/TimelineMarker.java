// Stand-in for com.google.android.libraries.youtube.player.features.overlay.timebar.TimelineMarker of
// the maker's internal player library (served by no registry): a marked span [startMs, endMs] of the
// time bar. Parceled as start then end (the order unnamed.TimelineMarkerCreator reads back); the two
// optional extras the constructor takes are read by no caller and are not kept here.
package com.google.android.libraries.youtube.player.features.overlay.timebar;

import android.os.Parcel;
import android.os.Parcelable;
import j$.util.Optional;
import unnamed.TimelineMarkerCreator;

public final class TimelineMarker implements Parcelable {
  public static final Parcelable.Creator CREATOR = new TimelineMarkerCreator();

  public final long startMs;
  public final long endMs;

  public TimelineMarker(long startMs, long endMs, Optional first, Optional second) {
    this.startMs = startMs;
    this.endMs = endMs;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeLong(startMs);
    out.writeLong(endMs);
  }
}
