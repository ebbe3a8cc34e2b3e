/*
 * Caches one response message per proto class, in memory and as a record in a shared key-value
 * store keyed by the class's canonical name. save serializes the response, with a timestamp and
 * the signed-in identity, into a record and writes it. loadFromCache returns the in-memory
 * response, or reads and parses the stored record through ReadCacheEntryFunction,
 * LoadFromDiskFunction and UpdateCacheFromResultFunction. A memory hit and a successful disk read
 * both end in fetchIfStale, which returns the response only when the record's identity matches the
 * current user. On a mismatch it removes the entry and yields empty. The offlineProto and response
 * fields are shared with those helper functions, which write them from the executors outside this
 * object's lock.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import j$.util.Objects;
import j$.util.Optional;

import java.util.concurrent.Executor;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;

public final class OfflineProtoCache {
    /**
     * Supplies the save timestamp, which is stored as epoch milliseconds.
     */
    private final TimeSource clock;
    /**
     * Its canonical name is the store key for this cache's record.
     */
    private final Class protoClass;
    /**
     * Runs the transforms that read or write offlineProto and response.
     */
    public final Executor executor;
    private final OfflineCacheDependencies dependencies;
    /**
     * Takes part only in equals, hashCode and toString here.
     */
    public final OfflineStoreConfig converter;
    /**
     * A memory hit in loadFromCache requires both this and response to be non-null.
     */
    public DefaultMessageInstance offlineProto;
    public MessageLite response;
    private final IdentityProvider identityProvider;

    public OfflineProtoCache(Class cls, OfflineStoreConfig offlineStoreConfig, OfflineCacheDependencies offlineCacheDependencies, IdentityProvider identityProvider, TimeSource clock, Executor executor) {
        this.protoClass = cls;
        this.converter = offlineStoreConfig;
        this.dependencies = offlineCacheDependencies;
        this.identityProvider = identityProvider;
        this.clock = clock;
        this.executor = executor;
    }

    /**
     * Removes this class's entry from the store in a traced update on the store executor, then
     * clears both in-memory fields on this.executor. The future completes with the update's Void
     * result once the fields are cleared. If the update fails, the clearing step never runs.
     */
    public final synchronized ListenableFuture fetchFromNetwork() {
        RemoveCacheEntryFunction removeCacheEntryFunction = new RemoveCacheEntryFunction(protoClass);
        AsyncFunctionAdapter callableWrapper = new AsyncFunctionAdapter(removeCacheEntryFunction);
        long noOp = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        // The work runs under the current trace span, or under a new root span when there is none
        // or only the no-op span.
        TraceSpan traceSpan = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
        OfflineCacheDependencies offlineCacheDependencies = dependencies;
        ContextCallable3 spanCallable = new ContextCallable3(traceSpan, callableWrapper);
        Executor storeExecutor = offlineCacheDependencies.executor;
        ListenableFuture future = offlineCacheDependencies.store.update(spanCallable, storeExecutor);
        ClearCacheFunction clearCacheFunction = new ClearCacheFunction(this);
        Executor executor = this.executor;
        ListenableFuture transformingFuture = Futures.transform(future, clearCacheFunction, executor);
        return transformingFuture;
    }

    public final ListenableFuture loadFromCache() {
        ListenableFuture transform;
        synchronized (this) {
            DefaultMessageInstance defaultMessageInstance = offlineProto;
            // Both fields must be set for a hit. For example, after LoadFromDiskFunction stored a
            // record whose parse then failed, response is still null, so the store is read again.
            if (defaultMessageInstance != null && response != null) {
                transform = fetchIfStale();
            } else {
                OfflineCacheDependencies offlineCacheDependencies = dependencies;
                Class cls = protoClass;
                // The whole store message is read, and this class's record is picked on the store
                // executor. The record is then parsed and kept on this executor, and finally both
                // fields are filled and the identity is checked. An empty Optional at any step
                // stays empty to the end.
                ListenableFuture stored = offlineCacheDependencies.store.read(null);
                ReadCacheEntryFunction readCacheEntryFunction = new ReadCacheEntryFunction(cls);
                Executor storeExecutor = offlineCacheDependencies.executor;
                ListenableFuture readFuture = Futures.transform(stored, readCacheEntryFunction, storeExecutor);
                LoadFromDiskFunction loadFromDiskFunction = new LoadFromDiskFunction(this);
                Executor executor2 = this.executor;
                ListenableFuture transform2 = Futures.transformAsync(readFuture, loadFromDiskFunction, executor2);
                UpdateCacheFromResultFunction updateCacheFromResultFunction = new UpdateCacheFromResultFunction(this);
                ListenableFuture transform3 = Futures.transformAsync(transform2, updateCacheFromResultFunction, executor2);
                transform = transform3;
            }
        }
        return transform;
    }

    public final synchronized ListenableFuture save(MessageLite messageLite) {
        // A null message fails here before any field changes.
        messageLite.getClass();
        // The response is visible in memory at once, before the store write below completes.
        this.response = messageLite;
        DefaultMessageBuilder builder = (DefaultMessageBuilder) DefaultMessageInstance.DEFAULT_INSTANCE.newBuilderForType();
        long epochMilli = this.clock.now().toEpochMilli();
        builder.setTimestamp(epochMilli);
        byte[] byteArray = ((AbstractMessageLite) messageLite).toByteArray();
        int length = byteArray.length;
        ByteString emptyBytes = ByteString.EMPTY;
        ByteString byteString;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // An empty serialization, such as a message with every field unset, is stored as
            // ByteString.EMPTY.
            if (length == 0) {
                byteString = ByteString.EMPTY;
            } else {
                byteString = ByteString.copyFrom(byteArray, 0, length);
            }
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
        builder.setPayload(byteString);
        IdentityProvider identityProvider = this.identityProvider;
        // Signed-out saves leave the identity unset, so fetchIfStale accepts the record only while
        // signed out.
        if (identityProvider.isSignedIn()) {
            String id = identityProvider.getIdentity().getId();
            builder.setIdentity(id);
        }
        // The built record becomes the in-memory record before the write, so a following
        // loadFromCache hits memory.
        DefaultMessageInstance defaultMessageInstance4 = this.offlineProto = (DefaultMessageInstance) builder.build();
        OfflineCacheDependencies offlineCacheDependencies = this.dependencies;
        Class cls = this.protoClass;
        PutCacheEntryFunction putCacheEntryFunction = new PutCacheEntryFunction(cls, defaultMessageInstance4);
        AsyncFunctionAdapter callableWrapper = new AsyncFunctionAdapter(putCacheEntryFunction);
        long noOp = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        TraceSpan traceSpan = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
        Executor storeExecutor = offlineCacheDependencies.executor;
        // Returns the store update's own future, which finishes once the record is put under this
        // class's canonical name.
        return offlineCacheDependencies.store.update(new ContextCallable3(traceSpan, callableWrapper), storeExecutor);
    }

    public final ListenableFuture fetchIfStale() {
        boolean identityMatches;
        DefaultMessageInstance defaultMessageInstance = offlineProto;
        // Both fields must be set; getClass throws NullPointerException otherwise.
        defaultMessageInstance.getClass();
        response.getClass();
        String cachedIdentity = defaultMessageInstance.identity;
        IdentityProvider identityProvider = this.identityProvider;
        // For example, a record saved as user "a" matches only while "a" is signed in, and a
        // record with an empty identity matches only while signed out.
        if (identityProvider.isSignedIn()) {
            identityMatches = TextUtils.equals(identityProvider.getIdentity().getId(), cachedIdentity);
        } else {
            identityMatches = TextUtils.isEmpty(cachedIdentity);
        }
        // On a mismatch the entry is removed and both fields are cleared, and the caller gets
        // empty instead of a response saved for another identity.
        if (!identityMatches) {
            ListenableFuture fetchFromNetwork = fetchFromNetwork();
            ReturnEmptyAfterRefresh returnEmptyAfterRefresh = new ReturnEmptyAfterRefresh();
            Executor executor = this.executor;
            ListenableFuture transformingFuture = Futures.transform(fetchFromNetwork, returnEmptyAfterRefresh, executor);
            return transformingFuture;
        }
        Optional of = Optional.of(this.response);
        return Futures.immediateFuture(of);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean bexpr = true;
        if (this != obj) {
            // Requires the same runtime class and compares protoClass, converter and the two
            // cached values, the last two null-safely. Executors, clock, dependencies and identity
            // provider are ignored.
            if (obj != null && getClass() == obj.getClass()) {
                OfflineProtoCache offlineProtoCache = (OfflineProtoCache) obj;
                if (protoClass.equals(offlineProtoCache.protoClass) && converter.equals(offlineProtoCache.converter) && Objects.equals(offlineProto, offlineProtoCache.offlineProto) && Objects.equals(response, offlineProtoCache.response)) {
                    return bexpr;
                }
            }
            bexpr = false;
        }
        return bexpr;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four values that equals compares.
        return Objects.hash(protoClass, converter, offlineProto, response);
    }

    @Override
    public final String toString() {
        String simpleName = getClass().getSimpleName();
        // The head node carries no name or value. The named nodes linked after it print in the
        // order proto, converter, offlineProto, response.
        ToStringNode toStringHelper = new ToStringNode(0);
        simpleName.getClass();
        ToStringNode toStringHelper2 = new ToStringNode(0);
        toStringHelper.next = toStringHelper2;
        toStringHelper2.value = protoClass;
        toStringHelper2.name = "proto";
        ToStringNode toStringHelper3 = new ToStringNode(0);
        toStringHelper2.next = toStringHelper3;
        toStringHelper3.value = converter;
        toStringHelper3.name = "converter";
        DefaultMessageInstance defaultMessageInstance = offlineProto;
        ToStringNode toStringHelper4 = new ToStringNode(0);
        toStringHelper3.next = toStringHelper4;
        toStringHelper4.value = defaultMessageInstance;
        toStringHelper4.name = "offlineProto";
        MessageLite messageLite = response;
        ToStringNode toStringHelper5 = new ToStringNode(0);
        toStringHelper4.next = toStringHelper5;
        toStringHelper5.value = messageLite;
        toStringHelper5.name = "response";
        return ToStringFormatter.format(simpleName, toStringHelper, false);
    }
}
