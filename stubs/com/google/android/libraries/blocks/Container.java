// Stand-in for com.google.android.libraries.blocks.Container, the blocks runtime's handle on one
// native container (served by no registry).
// Plain stand-in: it keeps the instance proxy it is built with and declares the members the code
// calls. The members that only the native library implements are declared native: without the
// native library (not part of this build) they throw UnsatisfiedLinkError. The runtime's client
// types are not written here, so they are taken and returned as Object.
package com.google.android.libraries.blocks;

import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.blocks.runtime.ContainerInstanceProxy;

public class Container {
  /** The instance proxy it is built with. */
  public final ContainerInstanceProxy b;

  /**
   * Creator of this container's native block clients. Its context pointer comes from the native
   * side, which this build does not have, so it is created with none (0).
   */
  public final ClientCreatorProxy a;

  public Container(ContainerInstanceProxy instanceProxy) {
    this.b = instanceProxy;
    this.a = new ClientCreatorProxy(0L);
  }

  /** Handle of the native container instance, passed to the native side as a parent. */
  public native long getNativeContainerInstance();

  /** Creates a client of this container through the creator, with the given environment. */
  public native Object a(Object clientCreator, Object environment);
}
