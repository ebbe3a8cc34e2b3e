package com.google.android.gms.measurement.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Hashed user data sent to the measurement service. The code only passes it on and reads nothing
 * of it.
 */
public final class UserDataParcel extends AbstractSafeParcelable {
}
