// Stand-in for com.google.android.libraries.elements.NativeThemeProviderWrapper of the internal
// elements runtime (served by no registry). Plain stand-in: its one member is an entry point of the
// runtime's native library, declared native as in the real bridge (the caller loads that library
// first; it is not part of this build).
package com.google.android.libraries.elements;

import com.google.android.libraries.elements.interfaces.ThemeStore;

public final class NativeThemeProviderWrapper {
  private NativeThemeProviderWrapper() {}

  public static native void nativeUpdateStore(ThemeStore themeStore);
}
