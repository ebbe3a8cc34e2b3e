/*
 * Like its sibling, this Consumer discards whatever accept receives and always fails with a
 * NullPointerException.
 */
package com.google.android.libraries.blocks.runtime;

import java.util.function.Consumer;

public final /* synthetic */ class RuntimeBlocksSignal$$ExternalSyntheticLambda1 implements Consumer {
    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        throw null;
    }
}
