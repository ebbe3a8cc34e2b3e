/*
 * Guava Supplier whose public value field can be reassigned at any time, so each get call returns
 * whatever value is stored then.
 */
package com.google.android.libraries.youtube.player.internal.utils;

import com.google.common.base.Supplier;

public class ModifiableSupplier implements Supplier {
    public Object value;

    public ModifiableSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
