// Stand-in for com.google.android.libraries.blocks.Container, the blocks runtime's handle on one
// native container (served by no registry).
// Plain stand-in: it keeps the instance proxy it is built with and declares the members the code
// calls. The members that only the native library implements are declared native: without the
// native library (not part of this build) they throw UnsatisfiedLinkError. The runtime's proxy,
// client creator and client types are not written here, so they are taken and returned as Object.
package com.google.android.libraries.blocks;

public class Container {
  public final Object instanceProxy;

  public Container(Object instanceProxy) {
    this.instanceProxy = instanceProxy;
  }

  /** Handle of the native container instance, passed to the native side as a parent. */
  public native long getNativeContainerInstance();

  /** Creates a client of this container through the creator, with the given environment. */
  public native Object a(Object clientCreator, Object environment);
}
