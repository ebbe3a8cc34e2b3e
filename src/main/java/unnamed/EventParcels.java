package unnamed;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.EventParcel;

/** Writes an EventParcel for the measurement service calls. */
public final class EventParcels {
    private EventParcels() {
    }

    public static void writeToParcel(EventParcel eventParcel, Parcel parcel, int flags) {
        eventParcel.writeToParcel(parcel, flags);
    }
}
