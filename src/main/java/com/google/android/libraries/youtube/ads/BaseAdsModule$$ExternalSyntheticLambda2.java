/*
 * Supplies the b field of the object that pge.e returns for the source's context. It returns
 * Boolean.TRUE instead whenever any exception is thrown along the way.
 */
package com.google.android.libraries.youtube.ads;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.EoMController;
import com.google.common.base.Supplier;

import unnamed.AdInfoCallable;
import unnamed.EomControllerSource;
import unnamed.pge;

public final class BaseAdsModule$$ExternalSyntheticLambda2 implements Supplier {
    public final AdInfoCallable source;

    public BaseAdsModule$$ExternalSyntheticLambda2(AdInfoCallable source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        AdInfoCallable source = this.source;
        // Every read, including the source's eomSource and controller fields, sits inside the try.
        // A null field or a throw inside pge.e therefore ends in the TRUE fallback instead of
        // escaping get.
        try {
            EomControllerSource settings = source.eomSource;
            EoMController eoMController = settings.controller;
            Context context = source.context;
            return pge.e(context).b;
        } catch (Exception unused) {
            // Any failure while reading the device settings counts as restricted.
            return Boolean.TRUE;
        }
    }
}
