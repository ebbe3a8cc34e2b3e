/*
 * Sets or clears a conditional user property using the AppMetadata given at construction, with no
 * lookup by app id. The same first-non-null pick over the attribute's d, g and e selects the
 * action. A value means setUserProperty, and no value means clearUserProperty.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;

final class SetUserPropertyTask implements Runnable {
    final ConditionalUserPropertyParcel property;
    final AppMetadata metadata;
    final AppContext3 service;

    public SetUserPropertyTask(AppContext3 appContext3, ConditionalUserPropertyParcel conditionalUserPropertyParcel, AppMetadata appMetadata) {
        this.property = conditionalUserPropertyParcel;
        this.metadata = appMetadata;
        this.service = appContext3;
    }

    @Override
    public final void run() {
        final MeasurementEngine measurement = this.service.measurement;
        measurement.ensureTaskReady();
        ConditionalUserPropertyParcel conditionalUserPropertyParcel = this.property;
        final UserAttributeParcel userAttributeParcel = conditionalUserPropertyParcel.c;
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
        // Unlike SetUserPropertyForAppTask, the metadata is passed on as given, with no null check
        // here.
        AppMetadata appMetadata = this.metadata;
        if (object == null) {
            measurement.clearUserProperty(conditionalUserPropertyParcel, appMetadata);
        } else {
            measurement.setUserProperty(conditionalUserPropertyParcel, appMetadata);
        }
    }
}
