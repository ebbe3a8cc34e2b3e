/*
 * Returns whatever the shared AtomicReference holds at the moment of each call, cast to
 * ProfileCacheHandle. It returns null until something sets the reference.
 */
package com.google.android.libraries.mdi.sync.profile.internal;

import com.google.common.base.Supplier;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ProfileCacheHandle;

public final /* synthetic */ class GmsCoreProfileCacheFactory$$ExternalSyntheticLambda6 implements Supplier {
    public final /* synthetic */ AtomicReference f$0;

    public /* synthetic */ GmsCoreProfileCacheFactory$$ExternalSyntheticLambda6(AtomicReference atomicReference) {
        this.f$0 = atomicReference;
    }

    @Override
    public final Object get() {
        return (ProfileCacheHandle) this.f$0.get();
    }
}
