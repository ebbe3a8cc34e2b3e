// Stand-in for com.google.android.libraries.youtube.blocks.BlocksRuntimeProxy, part of the bridge of the
// internal blocks runtime to its native library (served by no registry).
// Plain stand-in: declares only the factory the code calls. It is declared native, as in the real
// bridge: without the native library (not part of this build) it throws UnsatisfiedLinkError.
package com.google.android.libraries.youtube.blocks;

import com.google.android.libraries.elements.interfaces.BlocksContainerLoaderProxy;

public abstract class BlocksRuntimeProxy {
  public static native BlocksContainerLoaderProxy createContainerLoader();
}
