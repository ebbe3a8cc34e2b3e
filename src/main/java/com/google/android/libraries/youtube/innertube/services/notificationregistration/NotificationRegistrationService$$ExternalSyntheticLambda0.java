/*
 * Supplies a constant Boolean false on every call, ignoring any state or configuration.
 */
package com.google.android.libraries.youtube.innertube.services.notificationregistration;

import com.google.common.base.Supplier;

public final class NotificationRegistrationService$$ExternalSyntheticLambda0 implements Supplier {
    @Override
    public final Object get() {
        return false;
    }
}
