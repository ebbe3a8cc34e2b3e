/*
 * Creates a new EntityStorage on each get from three inputs: the store's database supplier, the
 * captured provider's value and the store's entity config.
 */
package com.google.android.libraries.youtube.innertube.entities.persistence.impl;

import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.Database;
import unnamed.EntityStorage;
import unnamed.Storage;
import unnamed.bugw;

public final class Storage$$ExternalSyntheticLambda3 implements Supplier {
    public final /* synthetic */ Storage f$0;
    public final /* synthetic */ Provider f$1;

    public /* synthetic */ Storage$$ExternalSyntheticLambda3(Storage entityStore, Provider provider) {
        this.f$0 = entityStore;
        this.f$1 = provider;
    }

    @Override
    public final Object get() {
        Storage entityStore = this.f$0;
        // The supplier's value is cast to Database and the provider to bugw, so values of other
        // types fail here with ClassCastException.
        return new EntityStorage((Database) entityStore.databaseSupplier.get(), ((bugw) this.f$1).get(), entityStore.entityConfig);
    }
}
