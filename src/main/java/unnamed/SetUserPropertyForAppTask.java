/*
 * Sets or clears a conditional user property for the app named in the parcel's a. It uses the
 * AppMetadata the engine has stored for that app rather than metadata supplied by the caller. The
 * value picked from the parcel's UserAttributeParcel decides between setUserProperty and
 * clearUserProperty.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;

final class SetUserPropertyForAppTask implements Runnable {
    final ConditionalUserPropertyParcel property;
    final AppContext3 service;

    public SetUserPropertyForAppTask(AppContext3 appContext3, ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        this.property = conditionalUserPropertyParcel;
        this.service = appContext3;
    }

    @Override
    public final void run() {
        final MeasurementEngine measurement = this.service.measurement;
        measurement.ensureTaskReady();
        ConditionalUserPropertyParcel conditionalUserPropertyParcel = this.property;
        final UserAttributeParcel userAttributeParcel = conditionalUserPropertyParcel.c;
        // The value is the first non-null of d, g and e, in that order; if all three are null the
        // property is cleared.
        Object object = userAttributeParcel.d;
        if (object == null) {
            object = userAttributeParcel.g;
            if (object == null) {
                object = userAttributeParcel.e;
                if (object == null) {
                    object = null;
                }
            }
        }
        if (object == null) {
            final String key = conditionalUserPropertyParcel.a;
            // A null a throws NullPointerException before the lookup, in either branch.
            if (key == null) {
                throw new NullPointerException("null reference");
            }
            final AppMetadata metadata = measurement.getAppMetadata(key);
            // When the engine returns no metadata for the app, the task ends without setting or
            // clearing anything.
            if (metadata != null) {
                measurement.clearUserProperty(conditionalUserPropertyParcel, metadata);
            }
        } else {
            final String key2 = conditionalUserPropertyParcel.a;
            if (key2 == null) {
                throw new NullPointerException("null reference");
            }
            final AppMetadata metadata2 = measurement.getAppMetadata(key2);
            if (metadata2 != null) {
                measurement.setUserProperty(conditionalUserPropertyParcel, metadata2);
            }
        }
    }
}
