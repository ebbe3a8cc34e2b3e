/*
 * Rebuilds a TimelineMarker from a parcel holding a start and an end long, in that order; both
 * optional fields come back empty.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.features.overlay.timebar.TimelineMarker;

import j$.util.Optional;

public final class TimelineMarkerCreator implements Parcelable.Creator {

    @Override public final Object createFromParcel(Parcel in) {
        long start = in.readLong();
        long end = in.readLong();
        return new TimelineMarker(start, end, Optional.empty(), Optional.empty());
    }

    @Override public final Object[] newArray(int size) {
        return new TimelineMarker[size];
    }

}
