/*
 * Supplier that returns the ElementsServices held by a lazily set wrapper, creating it when no
 * value is present yet.
 */
package com.google.android.libraries.youtube.rendering.elements.rendernext;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.LazyElementsServices;

public final /* synthetic */ class RenderNextDecorator$$ExternalSyntheticLambda0 implements Supplier {
    public final Provider provider;

    public RenderNextDecorator$$ExternalSyntheticLambda0(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The cast requires the captured provider to be a LazyElementsServices; any other Provider
        // type throws ClassCastException here.
        LazyElementsServices lazyElementsServices = (LazyElementsServices) this.provider;
        Object value = lazyElementsServices.value;
        // The UNSET sentinel marks a value that has not been made yet, and only then is `create()`
        // called.
        return (ElementsServices) (value == LazyElementsServices.UNSET ? lazyElementsServices.create() : value);
    }
}
