/*
 * Returns a new TouchTargetRegistry on each call. Reading the static threadFactory first forces
 * ElementsServices to be initialized.
 */
package com.google.android.libraries.multiplatform.elements;

import com.google.common.base.Supplier;

import unnamed.IntKeyMap;
import unnamed.TouchTargetRegistry;

public final /* synthetic */ class ElementsServices$$ExternalSyntheticLambda3 implements Supplier {
    @Override
    public final Object get() {
        IntKeyMap intKeyMap = ElementsServices.threadFactory;
        return new TouchTargetRegistry();
    }
}
