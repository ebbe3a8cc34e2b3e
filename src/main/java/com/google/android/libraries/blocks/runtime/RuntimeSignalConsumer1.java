/*
 * A second signal ValueConsumer, taking each event as a plain Object in accept.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.ValueConsumer;

public final class RuntimeSignalConsumer1 implements ValueConsumer {
    @Override
    public final void accept (Object event) {
        throw null;
    }
}
