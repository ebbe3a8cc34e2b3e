/*
 * Adapts a javax.inject Provider to a Guava Supplier; each get defers to the held provider, so
 * nothing is resolved or cached when this is built.
 */
package com.google.android.libraries.youtube.rendering.elements.rendernext;

import com.google.common.base.Supplier;

import javax.inject.Provider;

public final /* synthetic */ class RenderNextActivityModule$$ExternalSyntheticLambda3 implements Supplier {
    public final Provider a;

    public RenderNextActivityModule$$ExternalSyntheticLambda3(Provider a) {
        this.a = a;
    }

    @Override
    public final Object get() {
        return this.a.get();
    }
}
