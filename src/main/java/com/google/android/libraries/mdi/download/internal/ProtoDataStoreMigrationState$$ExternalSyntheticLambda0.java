/*
 * Reads the data store migration state from the captured runner and returns it, except that
 * UNDEFINED is reported as SHARED_PREFERENCES_ONLY.
 */
package com.google.android.libraries.mdi.download.internal;

import com.google.common.base.Supplier;

import unnamed.DataStoreMigrationState;
import unnamed.TaskRunner5;

public final /* synthetic */ class ProtoDataStoreMigrationState$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ TaskRunner5 f$0;

    public /* synthetic */ ProtoDataStoreMigrationState$$ExternalSyntheticLambda0(TaskRunner5 taskRunner5) {
        this.f$0 = taskRunner5;
    }

    @Override
    public final Object get() {
        DataStoreMigrationState state = this.f$0.getMigrationState();
        // Callers never see UNDEFINED from this supplier. Every other state, including
        // PROTOSTORE_ONLY, passes through unchanged.
        if (state == DataStoreMigrationState.UNDEFINED) {
            return DataStoreMigrationState.SHARED_PREFERENCES_ONLY;
        }
        return state;
    }
}
