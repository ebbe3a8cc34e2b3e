/*
 * Holds a safe-parcelable object with a string tag and a millisecond time in final fields, keeping
 * the parcelable by reference.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableRecord {
  public final AbstractSafeParcelable parcelable;
  public final String tag;
  public final long timeMillis;

  public ParcelableRecord(AbstractSafeParcelable parcelable, String tag, long timeMillis) {
    this.parcelable = parcelable;
    this.tag = tag;
    this.timeMillis = timeMillis;
  }
}
