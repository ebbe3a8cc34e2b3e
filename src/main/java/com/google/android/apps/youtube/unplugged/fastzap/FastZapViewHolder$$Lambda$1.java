/*
 * Supplier that returns the value field of the FastZapState it was built with, reading it at each
 * get call rather than at construction.
 */
package com.google.android.apps.youtube.unplugged.fastzap;

import com.google.common.base.Supplier;

import unnamed.FastZapState;

public final class FastZapViewHolder$$Lambda$1 implements Supplier {
    public final FastZapState holder;

    public FastZapViewHolder$$Lambda$1(FastZapState fastZapViewHolder) {
        this.holder = fastZapViewHolder;
    }

    @Override
    public final Object get() {
        return this.holder.value;
    }
}
