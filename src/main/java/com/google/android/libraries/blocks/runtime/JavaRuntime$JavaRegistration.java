package com.google.android.libraries.blocks.runtime;

/**
 * Marker interface with no methods; its implementations call or override nothing on it.
 */
public interface JavaRuntime$JavaRegistration {
}
