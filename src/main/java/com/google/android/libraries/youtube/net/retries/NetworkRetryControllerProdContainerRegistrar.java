/*
 * Registers and unregisters the blocks container whose ID is CONTAINER_ID. register() runs
 * registerContainer through a memoized supplier that captures the loader and the four block
 * registrations. unregister() needs no prior call: it builds a Container holding CONTAINER_ID and
 * a fixed id list, wraps it in an Inner and then a Root, and sends the serialized bytes to
 * NativeBindingRouter.INSTANCE. unregister() does not touch registerOnce, so once registration has
 * completed, a later register() on the same instance does not run it again.
 */
package com.google.android.libraries.youtube.net.retries;

import com.google.common.collect.ImmutableList;
import com.google.android.libraries.youtube.net.logging.EventLoggerBlockRegistration;
import com.google.common.base.Supplier;

import com.google.protobuf.AbstractMessageLite;
import unnamed.ClockBlockImplRegistration;
import unnamed.Container;
import unnamed.ContainerBuilder;
import unnamed.ContainerLoader;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.Inner;
import unnamed.InnerBuilder;
import com.google.common.base.Suppliers;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.RandomBlockImplRegistration;
import unnamed.Root;
import unnamed.RootBuilder;
import unnamed.TimerBlockImplRegistration;

import youtube.client.blocks.runtime.java.NativeBindingRouter;

// This class contains the necessary code to register and unregister a supplied blocks container.
public final class NetworkRetryControllerProdContainerRegistrar {

  private static final String CONTAINER_MANIFEST_FILENAME =
      "network_retry_controller_prod_container";
  public static final int CONTAINER_ID = 385812508;

  /**
   * Guava's memoize runs the lambda on the first get() and caches its null result, and concurrent
   * callers wait for that run. If the lambda throws, nothing is cached and the next get() tries
   * again.
   */
  private final Supplier<Void> registerOnce;
  private final ContainerLoader containerLoader;

  public NetworkRetryControllerProdContainerRegistrar(
      ContainerLoader containerLoader,
      ClockBlockImplRegistration clockBlockImplRegistration,
      RandomBlockImplRegistration randomBlockImplRegistration,
      TimerBlockImplRegistration timerBlockImplRegistration,
      EventLoggerBlockRegistration eventLoggerBlockRegistration) {
    this.containerLoader = containerLoader;
    registerOnce =
        Suppliers.memoize(
            () -> {
              registerContainer(clockBlockImplRegistration, randomBlockImplRegistration,
                  timerBlockImplRegistration, eventLoggerBlockRegistration, containerLoader);
              return null;
            });
  }

  static Void registerContainer(
      ClockBlockImplRegistration clockBlockImplRegistration,
      RandomBlockImplRegistration randomBlockImplRegistration,
      TimerBlockImplRegistration timerBlockImplRegistration,
      EventLoggerBlockRegistration eventLoggerBlockRegistration,
      ContainerLoader containerLoader) {
    throw null;
  }

  public void register() {
    registerOnce.get();
  }

  public void unregister() {
    // Builds the unregistration request for this container and hands it to the native router.
    NativeBindingRouter router = NativeBindingRouter.INSTANCE;
    // These ids are appended, in this order, to the container's repeated ids field below.
    ImmutableList ids = ImmutableList.of(385812507, 382814680, 366354626, 1);
    RootBuilder rootBuilder = (RootBuilder) Root.DEFAULT_INSTANCE.createBuilder();
    InnerBuilder innerBuilder = (InnerBuilder) Inner.DEFAULT_INSTANCE.createBuilder();
    ContainerBuilder containerBuilder =
        (ContainerBuilder) Container.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite() gives the builder its own mutable message, so the direct field writes that
    // follow change only this builder's copy.
    containerBuilder.copyOnWrite();
    Container container = (Container) containerBuilder.instance;
    // Sets the presence bit for containerId together with its value.
    container.bitField0 |= 1;
    container.containerId = CONTAINER_ID;
    containerBuilder.copyOnWrite();
    Container mutableContainer = (Container) containerBuilder.instance;
    ProtobufList containerIds = mutableContainer.ids;
    // The repeated list may be an unmodifiable default, so a mutable copy is swapped in before
    // addAll appends to it.
    if (!containerIds.isModifiable()) {
      mutableContainer.ids = GeneratedMessageLite.mutableCopy(containerIds);
    }
    AbstractMessageLite.addAll(ids, mutableContainer.ids);
    innerBuilder.copyOnWrite();
    Inner inner = (Inner) innerBuilder.instance;
    Container builtContainer = (Container) containerBuilder.build();
    // getClass() acts as a null check: a null built message throws NullPointerException before it
    // is stored.
    builtContainer.getClass();
    inner.value = builtContainer;
    // valueCase tags which oneof member value holds; here 1 goes with the Container.
    inner.valueCase = 1;
    rootBuilder.copyOnWrite();
    Root root = (Root) rootBuilder.instance;
    Inner builtInner = (Inner) innerBuilder.build();
    builtInner.getClass();
    root.value = builtInner;
    // Tag 4 goes with the Inner message stored in root.value.
    root.valueCase = 4;
    // Builds the Root, serializes it to bytes and hands them to the native side in a single call.
    router.nativeCallRootBinding(((Root) rootBuilder.build()).toByteArray());
  }

  private static void maybeRegisterContainerManifest(ContainerLoader containerLoader) {
  }

  private static void maybeRegisterNative() {
  }

  private static void maybeUnregisterNative() {
  }

  private static native void registerNative();

  private static native void unregisterNative();
}
