/*
 * Serves calls from the blocks runtime against a ByteStore key-value store, matched by integer
 * method identifiers. isReady reports the five known identifiers, sendRequest runs a transactional
 * set and completes a future, write opens a stream of updates for one key, and process answers
 * reads, contains checks and direct sets at once. Every call resolves the store afresh through
 * ByteStoreResolver, using the instance's executorRegistryProvider and its optional source. The
 * ComponentInstance must therefore be a BackgroundTaskQueueProvider whose executorRegistryProvider
 * is a ByteStoreProvider. Requests and replies are serialized protobuf, and unknown identifiers
 * throw IllegalArgumentException naming the block.
 */
package unnamed;

import com.google.protobuf.Empty;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.NativeStreamWriter;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.Snapshot;
import com.google.android.libraries.elements.interfaces.Subscription;
import com.google.android.libraries.elements.interfaces.TaskQueue;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;
import com.google.protobuf.Internal;

public final class StoreInstanceProxy extends InstanceProxy {
    /**
     * Supplies the store provider, its source and the optional task queue; it is cast to
     * BackgroundTaskQueueProvider on each use.
     */
    public final ComponentInstance instance;
    /**
     * Held only so that getChannel can return it.
     */
    public final StoreBlockDescriptor descriptor;

    public StoreInstanceProxy(ComponentInstance componentInstance, StoreBlockDescriptor descriptor) {
        this.instance = componentInstance;
        this.descriptor = descriptor;
    }

    @Override
    public final UpbBaseMessage getChannel() {
        return descriptor;
    }
    @Override
    public final ListenableFuture sendRequest(int in, byte[] bytes) {
        // Only this one identifier is served as a future-returning call.
        if (in != 77296450) {
            throw new IllegalArgumentException(StringConcat.concatIntBetween(in, "No method found with identifier '", "' on block '395487482'."));
        }
        StoreSetRequest request = (StoreSetRequest) StoreSetRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
        // optionalSource must be an OptionalHolder2 holding an Optional, and its value is passed
        // together with provider to resolveByteStore.
        ByteStoreProvider executors = (ByteStoreProvider) ((BackgroundTaskQueueProvider) this.instance).executorRegistryProvider;
        Object source = ((OptionalHolder2) executors.optionalSource).value;
        SettableFuture settableFuture = SettableFuture.create();
        Optional optionalSource = (Optional) source;
        // The write runs inside transact through StoreUpdateClosure. settableFuture is passed only
        // to FutureCompletionCallback, so the returned future resolves only through that callback.
        ByteStoreResolver.resolveByteStore(executors.provider, optionalSource).transact(null, new StoreUpdateClosure(request), null, new FutureCompletionCallback(settableFuture));
        ProtoToBytesFunction toBytes = new ProtoToBytesFunction();
        Executor directExecutor = MoreExecutors.directExecutor();
        int transformConstant = 0;
        // The completed value must be an Empty, because ProtoToBytesFunction casts and serializes
        // it; a ClassCastException there fails the returned future. directExecutor runs the
        // conversion on whatever thread completes settableFuture.
        ListenableFuture transformed = Futures.transformAsync(settableFuture, toBytes, directExecutor);
        return transformed;
    }
    @Override
    public final boolean isReady(int in) {
        // Each of these five identifiers has a branch: 77296450 in sendRequest, -1997309435 in
        // write, and the other three in process.
        return in == 1 || in == -764866051 || in == 77296450 || in == -1997309435 || in == 1862151975;
    }
    @Override
    public final void write(int in, long pointer, byte[] bytes) {
        // Values written to this stream pass through ResponseCastFunction, so they must be
        // StoreValueResponse messages.
        if (in == -1997309435) {
            ResponseCastFunction responseWrapper = new ResponseCastFunction();
            RuntimeStreamWriter typedWriter = new RuntimeStreamWriter(pointer, responseWrapper);
            ComponentInstance instance = this.instance;
            StoreKeyRequest request = (StoreKeyRequest) StoreKeyRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
            // StoreUpdateObserver receives both the request and the writer, which links updates
            // for request.key to this stream.
            StoreUpdateObserver observer = new StoreUpdateObserver(request, typedWriter);
            BackgroundTaskQueueProvider provider = (BackgroundTaskQueueProvider) instance;
            Optional optionalQueue = provider.taskQueue;
            Subscription subscription;
            // When a task queue is present, the subscription is made on that queue; otherwise the
            // store's plain subscribe is used.
            if (optionalQueue.isPresent()) {
                ByteStoreProvider executors = (ByteStoreProvider) provider.executorRegistryProvider;
                Optional source = (Optional) ((OptionalHolder2) executors.optionalSource).value;
                ByteStore kes = ByteStoreResolver.resolveByteStore(executors.provider, source);
                subscription = kes.subscribeOnQueue(request.key, (TaskQueue) optionalQueue.get(), observer);
            } else {
                ByteStoreProvider executors = (ByteStoreProvider) provider.executorRegistryProvider;
                Optional source = (Optional) ((OptionalHolder2) executors.optionalSource).value;
                ByteStore kes = ByteStoreResolver.resolveByteStore(executors.provider, source);
                subscription = kes.subscribe(request.key, observer);
            }

            // A null subscription registers no close callback. Otherwise, closing the stream runs
            // SubscriptionCanceller on the subscription.
            if(subscription != null) {
                SubscriptionCanceller canceller = new SubscriptionCanceller(subscription);
                NativeStreamWriter writer = typedWriter.nativeWriter;
                writer.nativeOnClosed(writer.handle, canceller);
            }
        } else {
            throw new IllegalArgumentException(StringConcat.concatIntBetween(in, "No method found with identifier '", "' on block '395487482'."));
        }
    }
    @Override
    public final byte[] process(int in, byte[] bytes) {
        // Returns a StoreValueResponse whose value bit is set only when a snapshot exists and
        // findNoCopy returns bytes for the key.
        if (in == 1) {
            StoreKeyRequest request = (StoreKeyRequest) StoreKeyRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
            ComponentInstance providerRegistry = this.instance;
            ByteStoreProvider executors = (ByteStoreProvider) ((BackgroundTaskQueueProvider) providerRegistry).executorRegistryProvider;
            Optional source = (Optional) ((OptionalHolder2) executors.optionalSource).value;
            ByteStore kes = ByteStoreResolver.resolveByteStore(executors.provider, source);
            Snapshot snapshot = kes.snapshot();
            StoreValueResponseBuilder responseBuilder = (StoreValueResponseBuilder) StoreValueResponse.DEFAULT_INSTANCE.newBuilderForType();
            if (snapshot != null) {
                byte[] csn = snapshot.findNoCopy(request.key);
                if (csn != null) {
                    // A zero-length stored value still sets bit 1 with an empty value, while a
                    // missing key leaves the bit clear. For example, stored bytes {7,8,9} give
                    // size 3, a fresh 3-byte copy and a value of length 3.
                    ByteString csnCopy = ByteString.EMPTY;
                    int size = csn.length;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        } else if (size == 0) {
                            csnCopy = ByteString.EMPTY;
                        } else {
                            if (size < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + size);
                            // The copy keeps the response from sharing the array that findNoCopy
                            // returned.
                            byte[] byteCopy = new byte[size];
                            System.arraycopy(csn, 0, byteCopy, 0, size);
                            csnCopy = ByteString.copyFrom(byteCopy);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                    }
                    responseBuilder.copyOnWrite();
                    StoreValueResponse responseBuilderInstance = (StoreValueResponse) responseBuilder.instance;
                    csnCopy.getClass();
                    responseBuilderInstance.bitField0 |= 1;
                    responseBuilderInstance.value = csnCopy;
                }
            }
            return ((StoreValueResponse) responseBuilder.build()).toByteArray();
        } else if (in == -764866051) {
            // Writes through legacySet directly, not inside a transaction as sendRequest does, and
            // returns a serialized Empty.
            StoreSetRequest request = (StoreSetRequest) StoreSetRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
            ComponentInstance providerRegistry = this.instance;
            ByteStoreProvider executors = (ByteStoreProvider) ((BackgroundTaskQueueProvider) providerRegistry).executorRegistryProvider;
            Optional source = (Optional) ((OptionalHolder2) executors.optionalSource).value;
            ByteStore kes = ByteStoreResolver.resolveByteStore(executors.provider, source);
            String key = request.key;
            byte[] value;
            // Bit 2 marks value as set. If it is absent, null goes to legacySet. If it is present
            // but empty, Internal.EMPTY_BYTE_ARRAY goes instead, so the two cases stay distinct.
            if ((request.bitField0 & 2) != 0) {
                ByteString csn = request.value;
                int size = csn.size();
                if (size == 0) {
                    value = Internal.EMPTY_BYTE_ARRAY;
                } else {
                    // Copies the ByteString's bytes into a fresh array that is passed to
                    // legacySet.
                    byte[] byteCopy = new byte[size];
                    csn.copyTo(byteCopy, 0, 0, size);
                    value = byteCopy;
                }
            } else {
                value = null;
            }
            kes.legacySet(key, value);
            return Empty.getDefaultInstance().toByteArray();
        } else if (in == 1862151975) {
            // Reports whether the current snapshot contains request.key, stored as field b of a
            // bdfw message.
            StoreKeyRequest request = (StoreKeyRequest) StoreKeyRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
            ComponentInstance providerRegistry = this.instance;
            ByteStoreProvider executors = (ByteStoreProvider) ((BackgroundTaskQueueProvider) providerRegistry).executorRegistryProvider;
            Optional source = (Optional) ((OptionalHolder2) executors.optionalSource).value;
            ByteStore kes = ByteStoreResolver.resolveByteStore(executors.provider, source);
            boolean contains = kes.snapshot().contains(request.key);
            bdfv booleanMessageBuilder = (bdfv) bdfw.a.newBuilderForType();
            booleanMessageBuilder.copyOnWrite();
            bdfw booleanMessage = (bdfw) booleanMessageBuilder.instance;
            booleanMessage.b = contains;
            return ((bdfw) booleanMessageBuilder.build()).toByteArray();
        } else {
            throw new IllegalArgumentException(StringConcat.concatIntBetween(in, "No method found with identifier '", "' on block '395487482'."));
        }
    }
}
