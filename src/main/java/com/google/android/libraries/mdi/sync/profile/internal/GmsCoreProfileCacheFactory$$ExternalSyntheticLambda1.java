/*
 * Picks between two qat set-ups using a device boolean flag, then returns a new
 * GmsCoreProfileCache. The flag is read from its stored value when that is still usable, or
 * otherwise resolved again through the captured context's flag source. A true flag validates the
 * alternate identifier set and builds a qat with it. A false flag builds a qat with the default
 * set plus qbq and ClearcutNetwork objects. The qat object is not kept, so only its construction
 * matters.
 */
package com.google.android.libraries.mdi.sync.profile.internal;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.common.base.Supplier;

import googledata.experiments.mobile.mdi_sync.features.ProfileCacheFeature;

import java.util.List;

import unnamed.ClearcutNetwork;
import unnamed.GmsCoreProfileCache;
import unnamed.IdentifierTypeSet;
import unnamed.LogValidator;
import unnamed.ProfileCacheContext;
import unnamed.ProfileCacheFlags;
import unnamed.qat;
import unnamed.qbq;

public final /* synthetic */ class GmsCoreProfileCacheFactory$$ExternalSyntheticLambda1 implements Supplier {
    public final /* synthetic */ ProfileCacheContext f$0;

    public /* synthetic */ GmsCoreProfileCacheFactory$$ExternalSyntheticLambda1(ProfileCacheContext profileCacheContext) {
        this.f$0 = profileCacheContext;
    }

    @Override
    public final Object get() {
        ProfileCacheFlags profileCacheFlags = ProfileCacheFeature.a.b;
        DeviceFlag$DeviceBooleanBaseFlag flag = ProfileCacheFlags.deviceFlag;
        int cachedVersion = flag.c;
        ProfileCacheContext profileCacheContext = this.f$0;
        boolean useAlternateSet;
        // Use the cached flag value while it is current, otherwise resolve it again.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            useAlternateSet = flag.b;
        } else {
            Object value = flag.ef(flag, profileCacheContext.flagSource.flagContext);
            // getClass() makes a null resolved value fail here with NullPointerException, before
            // the Boolean cast.
            value.getClass();
            useAlternateSet = (Boolean) value;
        }
        Context context = profileCacheContext.context;
        if (useAlternateSet) {
            List loggerList = qat.m;
            IdentifierTypeSet defaultSet = IdentifierTypeSet.DEFAULT_SET;
            IdentifierTypeSet alternateSet = IdentifierTypeSet.ALTERNATE_SET;
            // This null check and the validation on the next line both run before the qat is
            // constructed.
            if (alternateSet == null) {
                throw new NullPointerException("null reference");
            }
            LogValidator.validate(alternateSet);
            // The alternate branch passes null where the default branch passes the qbq and
            // ClearcutNetwork instances.
            new qat(context, "PROFILE_SYNC_VERBOSE", null, alternateSet, null, null, null);
        } else {
            new qat(context, "PROFILE_SYNC_VERBOSE", null, IdentifierTypeSet.DEFAULT_SET, new qbq(context), new ClearcutNetwork(context), null);
        }
        // The returned cache is the same kind in both branches; the flag only decides how the qat
        // is built.
        return new GmsCoreProfileCache();
    }
}
