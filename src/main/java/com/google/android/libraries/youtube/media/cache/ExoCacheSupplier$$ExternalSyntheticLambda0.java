package com.google.android.libraries.youtube.media.cache;

import com.google.common.base.Supplier;

import java.io.File;

import javax.inject.Provider;

/** The cache-directory supplier ExoCacheSupplier hands to SpanEvictor; SpanEvictor reads {@code a}. */
public final /* synthetic */ class ExoCacheSupplier$$ExternalSyntheticLambda0 implements Supplier {
    public final Provider a;

    public ExoCacheSupplier$$ExternalSyntheticLambda0(Provider a) {
        this.a = a;
    }

    @Override
    public final Object get() {
        return (File) this.a.get();
    }
}
