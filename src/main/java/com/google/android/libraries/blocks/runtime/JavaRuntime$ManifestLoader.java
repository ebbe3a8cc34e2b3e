/*
 * Marker interface with no methods, implemented by the Android manifest loader.
 */
package com.google.android.libraries.blocks.runtime;

public interface JavaRuntime$ManifestLoader {
}
