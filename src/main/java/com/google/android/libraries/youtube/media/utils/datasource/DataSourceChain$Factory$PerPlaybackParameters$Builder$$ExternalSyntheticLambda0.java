/*
 * A shared supplier with no state that returns Boolean false on every get. The private constructor
 * makes INSTANCE the only instance, so callers can reuse it anywhere.
 */
package com.google.android.libraries.youtube.media.utils.datasource;

import com.google.common.base.Supplier;

public final class DataSourceChain$Factory$PerPlaybackParameters$Builder$$ExternalSyntheticLambda0 implements Supplier {
    public static final DataSourceChain$Factory$PerPlaybackParameters$Builder$$ExternalSyntheticLambda0 INSTANCE = new DataSourceChain$Factory$PerPlaybackParameters$Builder$$ExternalSyntheticLambda0();

    private DataSourceChain$Factory$PerPlaybackParameters$Builder$$ExternalSyntheticLambda0() {
    }

    @Override
    public final Object get() {
        return false;
    }
}
