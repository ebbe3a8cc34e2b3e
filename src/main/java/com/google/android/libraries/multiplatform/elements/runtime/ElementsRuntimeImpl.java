package com.google.android.libraries.multiplatform.elements.runtime;

import unnamed.RuntimeHolder;

/**
 * The elements runtime. The services that build it set runtimeHolder to a RuntimeHolder of this
 * runtime.
 */
public final class ElementsRuntimeImpl {
    public RuntimeHolder runtimeHolder;

    /** The native handle of the runtime (0 until set); the jni calls take it. */
    public long runtimeHandle;

    /** The node tree processors of this runtime by native handle; closing a processor removes it. */
    public final NodeTreeRegistry nodeTreeRegistry = new NodeTreeRegistry();

    /** The native handle of the runtime. */
    public final long getHandle() {
        return runtimeHandle;
    }
}
