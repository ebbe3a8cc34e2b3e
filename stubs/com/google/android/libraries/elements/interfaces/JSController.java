// Stand-in for com.google.android.libraries.elements.interfaces.JSController, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: instances are made only by the native library, so this declares the members the
// code calls; The factories and the members that only the native library implements are declared
// native, as in the real bridge: without the native library (not part of this build) they throw
// UnsatisfiedLinkError.
package com.google.android.libraries.elements.interfaces;

public abstract class JSController {
  public static native JSController create(
      PerformanceLogger logger,
      ClientErrorLoggerAdapter errorLogger,
      JSModuleCache moduleCache,
      ExecutorRegistry executors,
      JSControllerConfig config);

  public abstract void setDebuggerClient(DebuggerClient client);

  public abstract void prewarmExecutor(boolean enable);

  /**
   * Registers a function binding under the given key (the callers pass the field number of the
   * binding's extension).
   */
  public abstract void registerFunctionBinding(int key, JSFunctionBinding binding);
}
