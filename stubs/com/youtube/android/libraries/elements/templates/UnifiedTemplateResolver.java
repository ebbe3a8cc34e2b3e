// Stand-in for com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver of the maker's
// internal elements library (served by no registry): the resolver bridging the template engine to
// its native library.
// Plain stand-in: it declares only the members the code uses. The native accessor is declared
// native, as in the real bridge: without the native library (not part of this build) it throws
// UnsatisfiedLinkError.
package com.youtube.android.libraries.elements.templates;

import com.google.android.libraries.elements.interfaces.CapabilitiesStore;
import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.PerformanceLogger;
import com.google.android.libraries.elements.interfaces.TemplateResolver;
import com.google.android.libraries.elements.interfaces.ThemeStore;
import com.google.android.libraries.elements.interfaces.WasmTemplateProvider;

public final class UnifiedTemplateResolver {
  /** Access counter the code bumps when it is set; null unless the library sets it. */
  public static byte[] a;

  public final ClientTemplateProvider clientTemplateProvider;
  public final DebuggerClient debuggerClient;
  public final int widthLimit;
  public final int heightLimit;
  public final WasmTemplateProvider wasmTemplateProvider;
  public final boolean prefetchEnabled;
  public final PerformanceLogger performanceLogger;
  public final boolean cacheEnabled;
  public final CapabilitiesStore capabilitiesStore;
  public final ThemeStore themeStore;
  public final boolean compressionEnabled;
  public final boolean strictModeEnabled;
  public final boolean debugLoggingEnabled;
  public final boolean precompileEnabled;

  public UnifiedTemplateResolver(ClientTemplateProvider clientTemplateProvider, DebuggerClient debuggerClient,
      int widthLimit, int heightLimit, WasmTemplateProvider wasmTemplateProvider, boolean prefetchEnabled,
      PerformanceLogger performanceLogger, boolean cacheEnabled, CapabilitiesStore capabilitiesStore,
      ThemeStore themeStore, boolean compressionEnabled, boolean strictModeEnabled,
      boolean debugLoggingEnabled, boolean precompileEnabled) {
    this.clientTemplateProvider = clientTemplateProvider;
    this.debuggerClient = debuggerClient;
    this.widthLimit = widthLimit;
    this.heightLimit = heightLimit;
    this.wasmTemplateProvider = wasmTemplateProvider;
    this.prefetchEnabled = prefetchEnabled;
    this.performanceLogger = performanceLogger;
    this.cacheEnabled = cacheEnabled;
    this.capabilitiesStore = capabilitiesStore;
    this.themeStore = themeStore;
    this.compressionEnabled = compressionEnabled;
    this.strictModeEnabled = strictModeEnabled;
    this.debugLoggingEnabled = debugLoggingEnabled;
    this.precompileEnabled = precompileEnabled;
  }

  public native TemplateResolver jni_getTemplateResolver();
}
