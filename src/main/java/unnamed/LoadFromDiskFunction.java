/*
 * Second step of OfflineProtoCache.loadFromCache, turning an optional stored record into an
 * optional OfflineCacheResult by parsing the record's payload bytes into a ResponseProto. An empty
 * input stays empty. The record is written to the cache's offlineProto before parsing. If an
 * IOException escapes, the stored entry is removed instead.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import j$.util.Optional;

import java.io.IOException;
import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;

public final class LoadFromDiskFunction implements AsyncFunction {
    public final OfflineProtoCache cache;

    public LoadFromDiskFunction(OfflineProtoCache offlineProtoCache) {
        cache = offlineProtoCache;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // getClass makes a null Optional fail at once with NullPointerException.
        Optional optional = (Optional) obj;
        optional.getClass();
        ListenableFuture future;
        if (optional.isEmpty()) {
            Optional empty = Optional.empty();
            future = Futures.immediateFuture(empty);
        } else {
            OfflineProtoCache offlineProtoCache = cache;
            // The cache keeps this record even if the parse below fails. Response stays null then,
            // so the next loadFromCache reads the store again.
            offlineProtoCache.offlineProto = (DefaultMessageInstance) optional.get();
            try {
                if (false) {
                    throw (IOException) null;
                }
                DefaultMessageInstance defaultMessageInstance = offlineProtoCache.offlineProto;
                ByteString payload = defaultMessageInstance.payload;
                int size = payload.size();
                byte[] bytes;
                // A zero-length payload maps to the shared empty array instead of a new
                // allocation.
                if (size == 0) {
                    bytes = Internal.EMPTY_BYTE_ARRAY;
                } else {
                    bytes = new byte[size];
                    payload.copyTo(bytes, 0, 0, size);
                }
                MessageLite defaultResponse = ResponseProto.DEFAULT_INSTANCE;
                InnerTubeResponseParser parser = InnerTubeResponseParser.instance;
                MessageLite parsed;
                // A registered InnerTubeResponseParser takes precedence. Otherwise the bytes are
                // merged into the default response's builder with an empty extension registry.
                // Malformed bytes become IllegalArgumentException, which fails the returned future
                // rather than reaching the IOException handler.
                if (parser != null) {
                    parsed = parser.parseResponse(bytes, defaultResponse);
                } else {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        parsed = defaultResponse.toBuilder().mergeFrom(bytes, ExtensionRegistryLite.getEmptyRegistry()).build();
                    } catch (InvalidProtocolBufferException parseException) {
                        throw new IllegalArgumentException(parseException);
                    }
                }
                ResponseProto response = (ResponseProto) parsed;
                Optional of = Optional.of(new AutoOfflineCacheResult(defaultMessageInstance, response));
                future = Futures.immediateFuture(of);
            } catch (IOException e) {
                // Removes this class's entry from the store and clears both cache fields, then
                // reports empty so the caller sees no cached response.
                ListenableFuture fetchFromNetwork = offlineProtoCache.fetchFromNetwork();
                ReturnEmptyAfterClear returnEmptyAfterClear = new ReturnEmptyAfterClear();
                Executor executor = offlineProtoCache.executor;
                future = Futures.transform(fetchFromNetwork, returnEmptyAfterClear::apply, executor);
            }
        }
        return future;
    }
}
