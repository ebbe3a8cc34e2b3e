package com.google.android.libraries.multiplatform.elements.runtime;

import unnamed.RuntimeHolder;

/**
 * The elements runtime. The services that build it set runtimeHolder to a RuntimeHolder of this
 * runtime.
 */
public final class ElementsRuntimeImpl {
    public RuntimeHolder runtimeHolder;
}
