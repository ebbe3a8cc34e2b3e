/*
 * A Consumer whose accept ignores its argument and always throws a NullPointerException, so it
 * never returns normally.
 */
package com.google.android.libraries.blocks.runtime;

import java.util.function.Consumer;

public final /* synthetic */ class RuntimeBlocksSignal$$ExternalSyntheticLambda0 implements Consumer {
    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        throw null;
    }
}
