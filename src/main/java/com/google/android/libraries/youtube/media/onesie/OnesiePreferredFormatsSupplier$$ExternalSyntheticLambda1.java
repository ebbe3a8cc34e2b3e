/*
 * Supplies Long.MAX_VALUE through Guava's Supplier interface; it keeps no state, so each get call
 * returns the same value.
 */
package com.google.android.libraries.youtube.media.onesie;

import com.google.common.base.Supplier;

public final /* synthetic */ class OnesiePreferredFormatsSupplier$$ExternalSyntheticLambda1 implements Supplier {
    public static final /* synthetic */ OnesiePreferredFormatsSupplier$$ExternalSyntheticLambda1 INSTANCE = new OnesiePreferredFormatsSupplier$$ExternalSyntheticLambda1();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private /* synthetic */ OnesiePreferredFormatsSupplier$$ExternalSyntheticLambda1() {
    }

    @Override
    public final Object get() {
        return Long.valueOf(Long.MAX_VALUE);
    }
}
