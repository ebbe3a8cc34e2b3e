// Stand-in for Play services' ComplianceOptions: the caller's compliance ids, as plain fields.
package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Holds the caller's compliance ids and user-data flag exactly as constructed.
 */
public final class ComplianceOptions extends AbstractSafeParcelable {
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final int processingReason;
    public final boolean isUserData;

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }
}
