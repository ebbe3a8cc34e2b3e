/*
 * Builds block-runtime requests for one named container instance and hands them to native code.
 * Block creation calls a native method directly, choosing the root or child variant by whether a
 * parent name is given, then parses the returned bytes into a CreateBlockResponse. Detach, dispose
 * and value queries wrap a per-operation message inside a SyncCallRequest that carries the
 * instance name, and send its bytes through the shared NativeBindingRouter. invokeAsync does the
 * same with an AsyncCallRequest and a future. Parsing uses one lazily loaded extension registry
 * held in a static field, so it is shared by all proxies.
 */
package youtube.client.blocks.runtime.java;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Optional;
import java.util.concurrent.Executor;

import unnamed.AsyncCallArgs;
import unnamed.AsyncCallArgsBuilder;
import unnamed.AsyncCallRequest;
import unnamed.AsyncCallRequestBuilder;
import unnamed.AsyncConstants;
import unnamed.BlockRef;
import unnamed.BlockRefImpl;
import unnamed.ChainedFuture;
import unnamed.CreateBlockResponse;
import unnamed.DetachRequest;
import unnamed.DetachRequestBuilder;
import unnamed.DirectExecutor;
import unnamed.DisposeRequest;
import unnamed.DisposeRequestBuilder;
import unnamed.ExecutorWrapper;
import unnamed.ExtensionRegistryHolder;
import unnamed.MessageCodec;
import unnamed.NativeRuntimeException;
import unnamed.Payload;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.RegistryLoader;
import unnamed.SyncCallArgs;
import unnamed.SyncCallArgsBuilder;
import unnamed.SyncCallRequest;
import unnamed.SyncCallRequestBuilder;
import unnamed.SyncCallResponse;
import unnamed.Transformer;

/**
 * Holds only its instance name and a router reference; every request it builds is stamped with
 * that name.
 */
public final class ContainerInstanceProxy {

  /**
   * Passed as the first argument to every native create call and copied into the instanceName
   * field of every sync and async request.
   */
  public final String instanceName;

  /**
   * The static router singleton, read when the proxy is constructed; all sync and async requests
   * go through it rather than through this class's own native methods.
   */
  public final NativeBindingRouter router = NativeBindingRouter.instance;

  public ContainerInstanceProxy(String instanceName) {
    this.instanceName = instanceName;
  }

  /**
   * The four native creators return serialized CreateBlockResponse bytes; the concrete variants
   * also take a creator object that native code receives alongside the kind.
   */
  private native byte[] nativeCreateRootBlock(String instanceName, int kind);

  private native byte[] nativeCreateChildBlock(String instanceName, int kind, String parent);

  private native byte[] nativeCreateRootConcreteBlock(String instanceName, int kind, ContainerInstanceProxy$NativeInstanceProxyConcreteCreator creator);

  private native byte[] nativeCreateChildConcreteBlock(String instanceName, int kind, String parent, ContainerInstanceProxy$NativeInstanceProxyConcreteCreator creator);

  /**
   * Returns a reference carrying the new block's name and id. An empty parent makes a root block;
   * a present parent makes a child of the block with that name. A malformed reply surfaces as a
   * NativeRuntimeException wrapping the parse error.
   */
  public final BlockRef createBlock(int kind, Optional<String> parent) {
    try {
      byte[] bytes = parent.isPresent() ? nativeCreateChildBlock(instanceName, kind, parent.get()) : nativeCreateRootBlock(instanceName, kind);
      // Lazily create the shared extension registry (double-checked locking).
      ExtensionRegistryHolder registry = ExtensionRegistryHolder.instance;
      // The second read inside the lock means that when two threads race here, only the first
      // loads the registry and the other reuses it.
      if (registry == null) {
        synchronized (ExtensionRegistryHolder.class) {
          registry = ExtensionRegistryHolder.instance;
          if (registry == null) {
            registry = ExtensionRegistryHolder.instance = RegistryLoader.load(ExtensionRegistryHolder.class);
          }
        }
      }
      // The cast is needed because parseFrom returns a general message type; the default instance
      // tells it which message to build.
      CreateBlockResponse response = (CreateBlockResponse) MessageCodec.parseFrom(CreateBlockResponse.DEFAULT_INSTANCE, bytes, registry);
      return new BlockRefImpl(response.name, response.id);
    } catch (InvalidProtocolBufferException e) {
      throw new NativeRuntimeException(e);
    }
  }

  /**
   * Same flow as createBlock, except that the caller-supplied creator is forwarded to the native
   * call.
   */
  public final BlockRef createConcreteBlock(int kind, Optional<String> parent, ContainerInstanceProxy$NativeInstanceProxyConcreteCreator concreteCreator) {
    try {
      byte[] bytes = parent.isPresent() ? nativeCreateChildConcreteBlock(instanceName, kind, parent.get(), concreteCreator) : nativeCreateRootConcreteBlock(instanceName, kind, concreteCreator);
      // Lazily create the shared extension registry (double-checked locking).
      ExtensionRegistryHolder registry = ExtensionRegistryHolder.instance;
      if (registry == null) {
        synchronized (ExtensionRegistryHolder.class) {
          registry = ExtensionRegistryHolder.instance;
          if (registry == null) {
            registry = ExtensionRegistryHolder.instance = RegistryLoader.load(ExtensionRegistryHolder.class);
          }
        }
      }
      CreateBlockResponse response = (CreateBlockResponse) MessageCodec.parseFrom(CreateBlockResponse.DEFAULT_INSTANCE, bytes, registry);
      return new BlockRefImpl(response.name, response.id);
    } catch (InvalidProtocolBufferException e) {
      throw new NativeRuntimeException(e);
    }
  }

  /**
   * Sends a detach for the named target and ignores the bytes the router returns, so any reply
   * content is discarded.
   */
  public final void detach(String target) {
    SyncCallRequestBuilder requestBuilder = (SyncCallRequestBuilder) SyncCallRequest.DEFAULT_INSTANCE.createBuilder();
    requestBuilder.copyOnWrite();
    SyncCallRequest request = (SyncCallRequest) requestBuilder.instance;
    // getClass is used here only for its null check: a null instanceName throws
    // NullPointerException before any field is written.
    instanceName.getClass();
    request.bitField0 |= 1;
    request.instanceName = instanceName;
    DetachRequestBuilder detachBuilder = (DetachRequestBuilder) DetachRequest.DEFAULT_INSTANCE.createBuilder();
    detachBuilder.copyOnWrite();
    DetachRequest detachRequest = (DetachRequest) detachBuilder.instance;
    target.getClass();
    detachRequest.bitField0 |= 1;
    detachRequest.name = target;
    // The request builder is written to again after the inner message was built. copyOnWrite runs
    // first, and instance is re-read afterwards because the call may replace the builder's
    // instance.
    requestBuilder.copyOnWrite();
    request = (SyncCallRequest) requestBuilder.instance;
    DetachRequest builtDetach = (DetachRequest) detachBuilder.build();
    builtDetach.getClass();
    request.body = builtDetach;
    // body and bodyCase are set together, pairing the DetachRequest with case 3; dispose uses case
    // 12 and queryValue case 5 for their own bodies.
    request.bodyCase = 3;
    router.nativeCallSyncBinding(((SyncCallRequest) requestBuilder.build()).toByteArray());
  }

  /**
   * Mirrors detach step for step, differing only in the inner message type and the case number.
   */
  public final void dispose(String target) {
    SyncCallRequestBuilder requestBuilder = (SyncCallRequestBuilder) SyncCallRequest.DEFAULT_INSTANCE.createBuilder();
    requestBuilder.copyOnWrite();
    SyncCallRequest request = (SyncCallRequest) requestBuilder.instance;
    instanceName.getClass();
    request.bitField0 |= 1;
    request.instanceName = instanceName;
    DisposeRequestBuilder disposeBuilder = (DisposeRequestBuilder) DisposeRequest.DEFAULT_INSTANCE.createBuilder();
    disposeBuilder.copyOnWrite();
    DisposeRequest disposeRequest = (DisposeRequest) disposeBuilder.instance;
    target.getClass();
    disposeRequest.bitField0 |= 1;
    disposeRequest.name = target;
    requestBuilder.copyOnWrite();
    request = (SyncCallRequest) requestBuilder.instance;
    DisposeRequest builtDispose = (DisposeRequest) disposeBuilder.build();
    builtDispose.getClass();
    request.body = builtDispose;
    request.bodyCase = 12;
    router.nativeCallSyncBinding(((SyncCallRequest) requestBuilder.build()).toByteArray());
  }

  /**
   * Asks native code for the value called name on the given block and returns the value field of
   * the parsed SyncCallResponse.
   */
  public final String queryValue(String block, String name) {
    try {
      SyncCallRequestBuilder requestBuilder = (SyncCallRequestBuilder) SyncCallRequest.DEFAULT_INSTANCE.createBuilder();
      requestBuilder.copyOnWrite();
      SyncCallRequest request = (SyncCallRequest) requestBuilder.instance;
      instanceName.getClass();
      request.bitField0 |= 1;
      request.instanceName = instanceName;
      SyncCallArgsBuilder argsBuilder = (SyncCallArgsBuilder) SyncCallArgs.DEFAULT_INSTANCE.createBuilder();
      argsBuilder.copyOnWrite();
      SyncCallArgs args = (SyncCallArgs) argsBuilder.instance;
      // nameCase and valueCase tag which of args' alternatives hold block and name; only name gets
      // a null check via getClass.
      args.nameCase = 4;
      args.name = block;
      argsBuilder.copyOnWrite();
      args = (SyncCallArgs) argsBuilder.instance;
      name.getClass();
      args.valueCase = 2;
      args.value = name;
      requestBuilder.copyOnWrite();
      request = (SyncCallRequest) requestBuilder.instance;
      SyncCallArgs builtArgs = (SyncCallArgs) argsBuilder.build();
      builtArgs.getClass();
      request.body = builtArgs;
      request.bodyCase = 5;
      // Unlike detach and dispose, this method keeps the reply bytes and parses them with the
      // shared registry.
      byte[] bytes = router.nativeCallSyncBinding(((SyncCallRequest) requestBuilder.build()).toByteArray());
      // Lazily create the shared extension registry (double-checked locking).
      ExtensionRegistryHolder registry = ExtensionRegistryHolder.instance;
      if (registry == null) {
        synchronized (ExtensionRegistryHolder.class) {
          registry = ExtensionRegistryHolder.instance;
          if (registry == null) {
            registry = ExtensionRegistryHolder.instance = RegistryLoader.load(ExtensionRegistryHolder.class);
          }
        }
      }
      return ((SyncCallResponse) MessageCodec.parseFrom(SyncCallResponse.DEFAULT_INSTANCE, bytes, registry)).value;
    } catch (InvalidProtocolBufferException e) {
      throw new NativeRuntimeException(e);
    }
  }

  /**
   * Returns at once; the result completes only after native code completes the future.
   */
  public final ListenableFuture invokeAsync(String name, int nodes, Payload payload) {
    SettableFuture future = SettableFuture.create();
    AsyncCallRequestBuilder requestBuilder = (AsyncCallRequestBuilder) AsyncCallRequest.DEFAULT_INSTANCE.createBuilder();
    requestBuilder.copyOnWrite();
    AsyncCallRequest request = (AsyncCallRequest) requestBuilder.instance;
    instanceName.getClass();
    // The async messages use different presence bits from the sync ones: instanceName sets bit 2
    // here, while name, slot and payload in args set bits 2, 4 and 8.
    request.bitField0 |= 2;
    request.instanceName = instanceName;
    AsyncCallArgsBuilder argsBuilder = (AsyncCallArgsBuilder) AsyncCallArgs.DEFAULT_INSTANCE.createBuilder();
    argsBuilder.copyOnWrite();
    AsyncCallArgs args = (AsyncCallArgs) argsBuilder.instance;
    args.bitField0 |= 2;
    args.name = name;
    argsBuilder.copyOnWrite();
    args = (AsyncCallArgs) argsBuilder.instance;
    args.bitField0 |= 4;
    // The nodes argument is stored in the slot field.
    args.slot = nodes;
    argsBuilder.copyOnWrite();
    args = (AsyncCallArgs) argsBuilder.instance;
    args.bitField0 |= 8;
    args.payload = payload;
    requestBuilder.copyOnWrite();
    request = (AsyncCallRequest) requestBuilder.instance;
    AsyncCallArgs builtArgs = (AsyncCallArgs) argsBuilder.build();
    builtArgs.getClass();
    request.body = builtArgs;
    request.bodyCase = 2;
    // The future is handed to native code together with the request bytes; this method never sets
    // it itself.
    router.nativeCallAsyncBinding(((AsyncCallRequest) requestBuilder.build()).toByteArray(), future);

    Transformer transformer = Transformer.INSTANCE;
    Executor executor = DirectExecutor.INSTANCE;
    int unused = AsyncConstants.flags;
    executor.getClass();
    // result wraps the future with the transformer, and registering result as a listener makes it
    // run when the future finishes.
    ChainedFuture result = new ChainedFuture(future, transformer);
    // The ExecutorWrapper branch applies only to executors other than DirectExecutor.INSTANCE;
    // since executor is that instance, result itself is registered as the listener.
    future.addListener(result, executor != DirectExecutor.INSTANCE ? new ExecutorWrapper(executor, result) : executor);
    return result;
  }
}
