/*
 * Supplies one fixed number through Guava's Supplier interface; it keeps no state, so each get
 * call returns the same value.
 */
package com.google.android.libraries.youtube.media.onesie;

import com.google.common.base.Supplier;

public final /* synthetic */ class OnesiePreferredFormatsSupplier$$ExternalSyntheticLambda0 implements Supplier {
    public static final /* synthetic */ OnesiePreferredFormatsSupplier$$ExternalSyntheticLambda0 INSTANCE = new OnesiePreferredFormatsSupplier$$ExternalSyntheticLambda0();

    private /* synthetic */ OnesiePreferredFormatsSupplier$$ExternalSyntheticLambda0() {
    }

    @Override
    public final Object get() {
        // Autoboxes to an Integer holding 128000, not a Long.
        return 128000;
    }
}
