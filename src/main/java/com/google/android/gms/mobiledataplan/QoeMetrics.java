/*
 * Holds three optional metrics, an uptime as a boxed Long and two boxed Floats, and writes only
 * the non-null ones into an Android Parcel inside a size-prefixed object header. Equality compares
 * all three null-safely while the hash uses two, so equal instances still share a hash.
 */
package com.google.android.gms.mobiledataplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

import unnamed.QoeMetricsCreator;
import unnamed.ToStringHelper;

public class QoeMetrics extends AbstractSafeParcelable {
  public final Long uptime;

  public final Float networkScore;

  public final Float timeConnectedPercent;

  public QoeMetrics(Long uptime, Float networkScore, Float timeConnectedPercent) {
    this.uptime = uptime;
    this.networkScore = networkScore;
    this.timeConnectedPercent = timeConnectedPercent;
  }

  @Override // java.lang.Object
  public final boolean equals(Object another) {
    // The identity check returns true early; otherwise the Floats compare through Float.equals, so
    // two NaN values count as equal and 0.0f differs from -0.0f.
    return this == another ? true : another instanceof QoeMetrics ? Objects.equals(uptime, ((QoeMetrics) another).uptime) && Objects.equals(networkScore, ((QoeMetrics) another).networkScore) && Objects.equals(timeConnectedPercent, ((QoeMetrics) another).timeConnectedPercent) : false;
  }

  // The connected-time percentage is not part of the hash.
  @Override // java.lang.Object
  public final int hashCode() {
    return Objects.hash(uptime, networkScore);
  }

  @Override  // java.lang.Object
  public final String toString() {
    List<String> fields = new ArrayList<>();
    fields.add("uptime=" + uptime);
    fields.add("networkScore=" + networkScore);
    fields.add("timeConnectedPercent=" + timeConnectedPercent);
    return ToStringHelper.format(fields, this);
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int flags) {
    // Object header; its size is filled in once all fields are written.
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    // Any field left null is skipped entirely, header included, so an all-null instance writes
    // only the object header with a patched size of 0.
    Long l = uptime;
    int start = parcel.dataPosition();
    if (l != null) {
      // A long value follows its header int with no length back-patching, since its size is fixed;
      // the two floats below use the same scheme.
      parcel.writeInt(524289);
      parcel.writeLong(l.longValue());
    }
    if (networkScore != null) {
      parcel.writeInt(262146);
      parcel.writeFloat(networkScore.floatValue());
    }
    if (timeConnectedPercent != null) {
      parcel.writeInt(262147);
      parcel.writeFloat(timeConnectedPercent.floatValue());
    }
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  public static final Parcelable.Creator CREATOR = new QoeMetricsCreator();
}
