/*
 * ManifestLoader with no state; both constructors, including the int one, do nothing.
 */
package com.google.android.libraries.blocks.runtime;

public final class JavaRuntime$AndroidManifestLoader
    implements JavaRuntime$ManifestLoader {
  public JavaRuntime$AndroidManifestLoader() {}

  public JavaRuntime$AndroidManifestLoader(int i) {}
}
