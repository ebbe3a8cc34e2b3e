// Stand-in for Play services' clearcut BatchedLogEventParcelable: a batch of logged events, as
// plain fields. It has no parcel form.
package com.google.android.gms.clearcut;

import com.google.android.gms.clearcut.internal.BatchedLogErrorParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class BatchedLogEventParcelable extends AbstractSafeParcelable {
    public final List a;
    public final BatchedLogErrorParcelable b;

    public BatchedLogEventParcelable(List events, BatchedLogErrorParcelable errors) {
        this.a = events;
        this.b = errors;
    }
}
