// Stand-in for com.google.android.libraries.elements.interfaces.JSBlocksContainerProvider, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement. The result is the blocks container (not written here), declared generic.
package com.google.android.libraries.elements.interfaces;

public abstract class JSBlocksContainerProvider {
  public abstract <T> T getBlocksContainer();
}
