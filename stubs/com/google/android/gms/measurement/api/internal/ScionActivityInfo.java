// Stand-in for Play services' measurement ScionActivityInfo: which activity an analytics event is
// about; it has no parcel form.
package com.google.android.gms.measurement.api.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ScionActivityInfo extends AbstractSafeParcelable {
}
