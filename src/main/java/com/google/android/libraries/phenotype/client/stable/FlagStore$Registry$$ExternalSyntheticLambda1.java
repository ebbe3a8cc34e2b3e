/*
 * Captures a context, store key, enable flag and key set so that a FlagStore can be built later on
 * request; ProcessStablePhenotypeFlag passes it to FlagStore.registry.getOrCreate.
 */
package com.google.android.libraries.phenotype.client.stable;

import com.google.common.base.Supplier;

import java.util.Set;

import unnamed.FlagStore;
import unnamed.PhenotypeContext;

public final class FlagStore$Registry$$ExternalSyntheticLambda1 implements Supplier {
    public final PhenotypeContext context;
    /**
     * In the shown use this holds the store key built by FlagUris.storeKey.
     */
    public final String caller;
    public final String prefix;
    public final boolean enable;
    public final Set keys;

    public FlagStore$Registry$$ExternalSyntheticLambda1(PhenotypeContext context, String caller, boolean enable, Set keys) {
        this.context = context;
        this.caller = caller;
        this.prefix = "";
        this.enable = enable;
        this.keys = keys;
    }

    @Override
    public final Object get() {
        PhenotypeContext context = this.context;
        String caller = this.caller;
        // Each call builds a new FlagStore from the captured values, and nothing here caches it.
        return new FlagStore(context, caller, this.enable, this.keys);
    }
}
