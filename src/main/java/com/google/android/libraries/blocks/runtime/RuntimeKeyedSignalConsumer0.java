package com.google.android.libraries.blocks.runtime;

import unnamed.Consumer2;

public final class RuntimeKeyedSignalConsumer0 implements Consumer2 {
    @Override
    public final void accept (Object event) {
        throw null;
    }
}
