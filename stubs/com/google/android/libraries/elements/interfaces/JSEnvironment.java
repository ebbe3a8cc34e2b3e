// Stand-in for com.google.android.libraries.elements.interfaces.JSEnvironment, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement. The executor is declared as Object (the code's own executor type narrows it).
package com.google.android.libraries.elements.interfaces;

public abstract class JSEnvironment {
  public abstract ControllerModuleLoader getModuleLoader();

  public abstract JSModuleBytesProvider getBytesProvider();

  public abstract JSController getController();

  public abstract JSModuleCache getModuleCache();

  public abstract Object getExecutor();

  public abstract void prewarmEnvironment();
}
