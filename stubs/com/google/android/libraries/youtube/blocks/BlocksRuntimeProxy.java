// Stand-in for com.google.android.libraries.youtube.blocks.BlocksRuntimeProxy, part of the bridge of the
// internal blocks runtime to its native library (served by no registry).
// Plain stand-in: declares only the members the code calls (the factory and the setters that hand
// the runtime its shared objects). They are declared native, as in the real bridge: without the
// native library (not part of this build) they throw UnsatisfiedLinkError.
package com.google.android.libraries.youtube.blocks;

import com.google.android.libraries.elements.interfaces.BlocksContainerLoaderProxy;
import com.google.android.libraries.elements.interfaces.ExecutorRegistry;
import com.google.android.libraries.elements.interfaces.JSModuleCache;

public abstract class BlocksRuntimeProxy {
  public static native BlocksContainerLoaderProxy createContainerLoader();

  /** Hands the runtime the module cache its controllers load scripts from. */
  public static native void setJsModuleCache(JSModuleCache moduleCache);

  /** Hands the runtime the registry of executors it runs its work on. */
  public static native void setExecutorRegistry(ExecutorRegistry executorRegistry);
}
