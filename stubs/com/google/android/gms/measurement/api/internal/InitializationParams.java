// Stand-in for Play services' measurement InitializationParams: the options of an analytics start;
// it has no parcel form.
package com.google.android.gms.measurement.api.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class InitializationParams extends AbstractSafeParcelable {
}
