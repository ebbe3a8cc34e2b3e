package com.google.android.gms.measurement.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Default event parameters sent to the measurement service. The code only passes them on and
 * reads nothing of them.
 */
public final class EventParams extends AbstractSafeParcelable {
}
