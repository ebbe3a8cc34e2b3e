/*
 * Delegates to getRuntime() of the captured services. The runtime is therefore built on the first
 * get() and the cached instance is returned after that.
 */
package com.google.android.libraries.multiplatform.elements;

import com.google.common.base.Supplier;

public final /* synthetic */ class ElementsServices$$ExternalSyntheticLambda5 implements Supplier {
    public final /* synthetic */ ElementsServices f$0;

    public /* synthetic */ ElementsServices$$ExternalSyntheticLambda5(ElementsServices elementsServices) {
        this.f$0 = elementsServices;
    }

    @Override
    public final Object get() {
        return this.f$0.getRuntime();
    }
}
