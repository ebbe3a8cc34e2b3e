/*
 * Returns Boolean TRUE unless the provider's state supplier currently reports PROTOSTORE_ONLY.
 */
package com.google.android.libraries.mdi.download.internal.util;

import com.google.common.base.Supplier;

import unnamed.DataStoreMigrationState;
import unnamed.MigrationFlagProvider;

public final /* synthetic */ class ProtoDataStoreMigrationUtil$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ MigrationFlagProvider f$0;

    public /* synthetic */ ProtoDataStoreMigrationUtil$$ExternalSyntheticLambda0(MigrationFlagProvider migrationFlagProvider) {
        this.f$0 = migrationFlagProvider;
    }

    @Override
    public final Object get() {
        // The cast needs the state supplier to yield a DataStoreMigrationState. For example,
        // SHARED_PREFERENCES_ONLY or UNDEFINED gives TRUE, and PROTOSTORE_ONLY gives FALSE.
        return Boolean.valueOf(((DataStoreMigrationState) this.f$0.stateSupplier.get()) != DataStoreMigrationState.PROTOSTORE_ONLY);
    }
}
