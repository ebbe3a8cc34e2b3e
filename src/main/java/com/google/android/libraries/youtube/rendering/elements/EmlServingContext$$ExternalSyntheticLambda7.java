/*
 * Supplier that yields a future of serving-context bytes, preferring a copy stored in
 * srs_serving_context.bin. That copy must pass a size check, a CRC32 trailer, a magic number, a
 * format byte, a match against the resource cache's metadata and an expiry time. When the feature
 * flags disable this path, get() deletes the cache file and yields null. Otherwise, while holding
 * the shared lock, it reduces the file to one of three states: fresh bytes from disk, bytes or
 * null from the cache, or empty. Only the empty state starts a load from the resource provider,
 * whose result is copied inside the current trace span.
 */
package com.google.android.libraries.youtube.rendering.elements;

import com.google.common.util.concurrent.Futures;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.DesugarCollections;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.zip.CRC32;

import unnamed.BuildIdState;
import com.google.protobuf.ByteString;
import unnamed.CacheInfo;
import unnamed.CacheState2;
import unnamed.CachedBytesState;
import unnamed.ContextPropagatingCallback;
import unnamed.DirectExecutor;
import unnamed.EmptyServingState;
import unnamed.ErrorLogger7;
import unnamed.ExpiredCacheState;
import unnamed.FailedState;
import unnamed.FlagSource;
import unnamed.FreshBytesState;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.LongIndexListMessage;
import unnamed.ItemListBuilder;
import unnamed.LogEvent;
import unnamed.LogEventBuilder;
import unnamed.LogType;
import com.google.protobuf.Internal.LongList;
import unnamed.NoCacheState;
import unnamed.NoopTrace;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.ResourceProvider3;
import unnamed.ResourceSupplier;
import unnamed.ServingContextCache;
import unnamed.ServingContextCopier;
import unnamed.StartupConstants;
import unnamed.StreamUtils2;
import unnamed.SuppressedExceptions;
import unnamed.RootTrace;
import unnamed.TraceRegistry;
import unnamed.TraceSpan;
import unnamed.TraceState;
import kotlin.NoWhenBranchMatchedException;
import unnamed.UnmodifiableListWrapper;

public final class EmlServingContext$$ExternalSyntheticLambda7 implements Supplier {
    /**
     * Lock object; every cache-file read and delete in get() runs while holding it, so concurrent
     * calls never interleave file access or deletion.
     */
    public final Object f$0;
    /**
     * Supplies the ServingContextCache; it is queried anew on each get() call while the lock is
     * held.
     */
    public final Supplier f$1;
    public final FlagSource f$2;
    /**
     * Supplies the resource provider; it is fetched only when the disk path ends in the empty
     * state.
     */
    public final ResourceSupplier f$3;

    public EmlServingContext$$ExternalSyntheticLambda7(Object obj, Supplier supplier, FlagSource flagSource, ResourceSupplier resourceSupplier) {
        this.f$0 = obj;
        this.f$1 = supplier;
        this.f$2 = flagSource;
        this.f$3 = resourceSupplier;
    }

    @Override
    public final Object get() {
        int i = StartupConstants.VALUE;
        FlagSource flagSource = this.f$2;
        Object obj = this.f$0;
        Supplier supplier = this.f$1;
        // The disk path runs only when flag 1073815695 is on and flag 88687 is off. In every other
        // combination the file is removed and a completed future of null is returned without
        // touching the provider.
        if (!flagSource.isEnabled(1073815695) || flagSource.isEnabled(88687)) {
            synchronized (obj) {
                ((ServingContextCache) supplier.get()).deleteCacheFile();
            }
            return Futures.immediateFuture(null);
        }
        Object servingState;
        synchronized (obj) {
            ServingContextCache servingContextCache = (ServingContextCache) supplier.get();
            Context context = servingContextCache.context;
            // With no serving-context file, two non-empty resource cache files lead to the empty
            // state and so to a provider load; otherwise the cache's own serving-context bytes are
            // used.
            if (!new File(context.getFilesDir(), "srs_serving_context.bin").exists()) {
                if (new File(context.getFilesDir(), "ElementsResourceCacheBytes").length() > 0
                        && new File(context.getFilesDir(), "ElementsResourceCacheMetadata").length() > 0) {
                    servingState = EmptyServingState.INSTANCE;
                } else {
                    servingState = new CachedBytesState(servingContextCache.getServingContextBytes());
                }
            } else {
                try {
                    File file = new File(context.getFilesDir(), "srs_serving_context.bin");
                    // A file missing at this point throws FileNotFoundException, an IOException,
                    // so the handler at the bottom logs it, deletes the file and picks the empty
                    // state.
                    if (!file.exists()) {
                        String file2 = file.toString();
                        StringBuilder sb = new StringBuilder(file2.length() + 22);
                        sb.append("File does not exist: ");
                        sb.append(file2);
                        throw new FileNotFoundException(sb.toString());
                    }
                    long length = file.length();
                    // At least 4 bytes are needed for the CRC trailer. The 10485760-byte cap (10 *
                    // 1024 * 1024) bounds the buffer allocation and keeps the int cast below from
                    // overflowing.
                    if (length < 4) {
                        StringBuilder sb2 = new StringBuilder(38);
                        sb2.append("File too short for CRC32 trailer: ");
                        sb2.append(length);
                        sb2.append(" bytes");
                        throw new IOException(sb2.toString());
                    } else if (length > 10485760) {
                        StringBuilder sb3 = new StringBuilder(45);
                        sb3.append("File exceeds maximum allowed size: ");
                        sb3.append(length);
                        sb3.append(" bytes");
                        throw new IOException(sb3.toString());
                    }
                    // dataLength excludes the 4-byte trailer; for example, a 141-byte file gives
                    // 137 data bytes and 4 trailer bytes.
                    int fileLength = (int) length;
                    int dataLength = fileLength - 4;
                    byte[] bArr = new byte[dataLength];
                    byte[] bArr2 = new byte[4];
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        // Data bytes are read first and the trailer second, from the same stream.
                        // On failure the stream is closed, and any close error is attached as
                        // suppressed to the original, which is then rethrown.
                        StreamUtils2.readFully(fileInputStream, bArr, dataLength, file);
                        StreamUtils2.readFully(fileInputStream, bArr2, 4, file);
                    } catch (Throwable th) {
                        try {
                            fileInputStream.close();
                        } catch (Throwable th2) {
                            if (th != th2) {
                                SuppressedExceptions.IMPLEMENTATION.addSuppressed(th, th2);
                            }
                        }
                        throw th;
                    }
                    // Success path closes the stream here, since the try block above closes it
                    // only on failure.
                    fileInputStream.close();
                    // The last four bytes hold a little-endian CRC32 of the data before them.
                    int i2 = ((bArr2[0] & 255) << 0) | ((bArr2[1] & 255) << 8) | ((bArr2[2] & 255) << 16) | ((bArr2[3] & 255) << 24);
                    // Example: trailer bytes 78 56 34 12 assemble to 0x12345678. CRC32.getValue()
                    // returns the unsigned 32-bit checksum in a long, and the int cast keeps the
                    // same 32 bits so the two values compare bit for bit.
                    CRC32 crc32 = new CRC32();
                    crc32.update(bArr, 0, bArr.length);
                    int value = (int) crc32.getValue();
                    // A mismatch is thrown as an IOException, so a corrupt file is logged, deleted
                    // and treated as empty rather than parsed.
                    if (value != i2) {
                        String hexString = Integer.toHexString(i2);
                        String hexString2 = Integer.toHexString(value);
                        StringBuilder sb4 = new StringBuilder(hexString.length() + 40 + hexString2.length());
                        sb4.append("CRC32 mismatch: expected 0x");
                        sb4.append(hexString);
                        sb4.append(", computed 0x");
                        sb4.append(hexString2);
                        throw new IOException(sb4.toString());
                    } else if (bArr.length < 37) {
                        servingContextCache.deleteCacheFile();
                        servingState = EmptyServingState.INSTANCE;
                    } else {
                        // Header integers are read big-endian, unlike the little-endian CRC
                        // trailer.
                        ByteBuffer order = ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN);
                        // A different leading int means the data is not in this layout, so the
                        // file is deleted and the empty state is chosen.
                        if (order.getInt() != 1397904180) {
                            servingContextCache.deleteCacheFile();
                            servingState = EmptyServingState.INSTANCE;
                        } else {
                            byte b = order.get();
                            // Format byte 2 ignores the payload and uses the cache's
                            // serving-context bytes, and 3 yields null bytes; both keep the file.
                            // Any value other than 1, 2 or 3 deletes it and picks the empty state.
                            if (b == 2) {
                                servingState = new CachedBytesState(servingContextCache.getServingContextBytes());
                            } else if (b == 3) {
                                servingState = new CachedBytesState(null);
                            } else if (b != 1) {
                                servingContextCache.deleteCacheFile();
                                servingState = EmptyServingState.INSTANCE;
                            } else {
                                // Header: magic, format byte, expiry seconds, build id, cache hash, cache size.
                                long j = order.getLong();
                                long j2 = order.getLong();
                                long j3 = order.getLong();
                                long j4 = order.getLong();
                                File file3 = new File(servingContextCache.context.getFilesDir(), "ElementsResourceCacheMetadata");
                                // File.length() is 0 for an absent or empty metadata file. With
                                // nothing to compare hash and size against, the serving-context
                                // file is dropped and the cache's own bytes are used.
                                if (file3.length() <= 0) {
                                    servingContextCache.deleteCacheFile();
                                    servingState = new CachedBytesState(servingContextCache.getServingContextBytes());
                                } else {
                                    CacheInfo readCacheFileInfo = servingContextCache.readCacheFileInfo();
                                    if (readCacheFileInfo == null) {
                                        servingContextCache.deleteCacheFile();
                                        servingState = new CachedBytesState(servingContextCache.getServingContextBytes());
                                    } else if ((j3 == 0 || readCacheFileInfo.hash == 0 || readCacheFileInfo.hash == j3)
                                            && readCacheFileInfo.size == j4) {
                                        long epochSecond = servingContextCache.clock.now().getEpochSecond();
                                        // Long.MAX_VALUE means no expiry. Otherwise the file is
                                        // treated as expired 86700 seconds before j: with j =
                                        // 100000, any time at or after 13300 deletes it and uses
                                        // the cache's bytes.
                                        if (j != Long.MAX_VALUE && epochSecond >= j + -86700) {
                                            servingContextCache.deleteCacheFile();
                                            servingState = new CachedBytesState(servingContextCache.getServingContextBytes());
                                        } else {
                                            // The payload lies between the 37-byte header and the
                                            // 4-byte trailer, hence fileLength - 41. A 141-byte
                                            // file yields 100 payload bytes starting at offset 37;
                                            // a 41-byte file yields ByteString.EMPTY.
                                            int payloadLength = fileLength - 41;
                                            ByteString copyFrom;
                                            if (payloadLength == 0) {
                                                copyFrom = ByteString.EMPTY;
                                            } else {
                                                copyFrom = ByteString.copyFrom(bArr, 37, payloadLength);
                                            }
                                            // The payload is reconciled with the cache's current
                                            // state, using the stored build id j2 against the
                                            // state's build id when one is present.
                                            CacheState2 servingContextState = servingContextCache.getServingContextState();
                                            if (servingContextState instanceof BuildIdState) {
                                                BuildIdState buildIdState = (BuildIdState) servingContextState;
                                                long j6 = buildIdState.buildId;
                                                // Equal build ids: staleFlag is set and the disk
                                                // payload is returned unchanged as fresh bytes.
                                                if (j2 == j6) {
                                                    servingContextCache.staleFlag.set(true);
                                                    servingState = new FreshBytesState(copyFrom);
                                                } else if (j2 == 0) {
                                                    LongIndexListMessage parsed;
                                                    try {
                                                        parsed = (LongIndexListMessage) LongIndexListMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(copyFrom, ExtensionRegistryLite.getEmptyRegistry());
                                                    } catch (InvalidProtocolBufferException e) {
                                                        // The parse-failure warning is logged only when
                                                        // writeInProgress was false. The flag is then left
                                                        // true, so later parse failures skip logging while
                                                        // it stays set.
                                                        if (servingContextCache.writeInProgress.compareAndSet(false, true)) {
                                                            ErrorLogger7 errorLogger7 = servingContextCache.logger;
                                                            LogEventBuilder createBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
                                                            createBuilder.copyOnWrite();
                                                            LogEvent instance3 = (LogEvent) createBuilder.instance;
                                                            instance3.logType = LogType.LOG_TYPE_INTERNAL_DEBUG_WARNING.number;
                                                            instance3.bitField0 |= 2;
                                                            errorLogger7.log((LogEvent) createBuilder.build(), e, "ELMCache: Failed to parse DiskCache ServingContext proto when merging MobServe build ID.");
                                                        }
                                                        parsed = null;
                                                    }
                                                    LongIndexListMessage merged;
                                                    if (parsed != null) {
                                                        ItemListBuilder builder = (ItemListBuilder) parsed.toBuilder();
                                                        List<Long> list = DesugarCollections.unmodifiableList(((LongIndexListMessage) builder.instance).indexes);
                                                        new UnmodifiableListWrapper(list);
                                                        builder.copyOnWrite();
                                                        ((LongIndexListMessage) builder.instance).indexes = LongIndexListMessage.emptyLongList();
                                                        List<Long> list2 = DesugarCollections.unmodifiableList(((LongIndexListMessage) builder.instance).indexes);
                                                        new UnmodifiableListWrapper(list2);
                                                        builder.copyOnWrite();
                                                        LongIndexListMessage instance = (LongIndexListMessage) builder.instance;
                                                        LongList longList = instance.indexes;
                                                        // The builder's list may be immutable, so it is
                                                        // replaced by a mutable copy before j6 is appended.
                                                        if (!longList.isModifiable()) {
                                                            instance.indexes = GeneratedMessageLite.mutableCopy(longList);
                                                        }
                                                        instance.indexes.addLong(j6);
                                                        merged = (LongIndexListMessage) builder.build();
                                                    } else {
                                                        // If parsing failed, a new message whose only index
                                                        // is j6 takes the place of the disk payload, so a
                                                        // result is still produced.
                                                        ItemListBuilder builder = (ItemListBuilder) LongIndexListMessage.DEFAULT_INSTANCE.createBuilder();
                                                        List<Long> list = DesugarCollections.unmodifiableList(((LongIndexListMessage) builder.instance).indexes);
                                                        new UnmodifiableListWrapper(list);
                                                        builder.copyOnWrite();
                                                        LongIndexListMessage instance = (LongIndexListMessage) builder.instance;
                                                        LongList longList = instance.indexes;
                                                        if (!longList.isModifiable()) {
                                                            instance.indexes = GeneratedMessageLite.mutableCopy(longList);
                                                        }
                                                        instance.indexes.addLong(j6);
                                                        merged = (LongIndexListMessage) builder.build();
                                                    }
                                                    // Merged bytes are returned as fresh, and staleFlag
                                                    // is set just as in the equal-id branch.
                                                    ByteString mergedBytes = merged.toByteString();
                                                    servingContextCache.staleFlag.set(true);
                                                    servingState = new FreshBytesState(mergedBytes);
                                                } else {
                                                    // Differing non-zero build ids: the file is deleted.
                                                    // The bytes become a new list holding only j6 when
                                                    // j6 is positive, and null otherwise.
                                                    servingContextCache.deleteCacheFile();
                                                    if (j6 > 0) {
                                                        ItemListBuilder builder2 = (ItemListBuilder) LongIndexListMessage.DEFAULT_INSTANCE.createBuilder();
                                                        List<Long> list3 = DesugarCollections.unmodifiableList(((LongIndexListMessage) builder2.instance).indexes);
                                                        new UnmodifiableListWrapper(list3);
                                                        builder2.copyOnWrite();
                                                        LongIndexListMessage instance2 = (LongIndexListMessage) builder2.instance;
                                                        LongList longList2 = instance2.indexes;
                                                        if (!longList2.isModifiable()) {
                                                            instance2.indexes = GeneratedMessageLite.mutableCopy(longList2);
                                                        }
                                                        instance2.indexes.addLong(j6);
                                                        servingState = new CachedBytesState(((LongIndexListMessage) builder2.build()).toByteString());
                                                    } else {
                                                        servingState = new CachedBytesState(null);
                                                    }
                                                }
                                            } else if (servingContextState.equals(NoCacheState.INSTANCE) || servingContextState.equals(ExpiredCacheState.INSTANCE)) {
                                                if (j2 == 0) {
                                                    servingContextCache.staleFlag.set(true);
                                                    servingState = new FreshBytesState(copyFrom);
                                                } else {
                                                    servingContextCache.deleteCacheFile();
                                                    servingState = new CachedBytesState(null);
                                                }
                                            } else if (servingContextState.equals(FailedState.INSTANCE)) {
                                                // After a failed state, an untagged payload is still
                                                // used. A payload tagged with a build id yields
                                                // null, but unlike the branch above the file is kept
                                                // on disk.
                                                if (j2 == 0) {
                                                    servingContextCache.staleFlag.set(true);
                                                    servingState = new FreshBytesState(copyFrom);
                                                } else {
                                                    servingState = new CachedBytesState(null);
                                                }
                                            } else {
                                                // Any other CacheState2 value has no branch and
                                                // throws instead of picking a state.
                                                throw new NoWhenBranchMatchedException();
                                            }
                                        }
                                    } else {
                                        // Hash or size mismatch with the resource cache metadata:
                                        // the file is deleted and the empty state forces a
                                        // provider load.
                                        servingContextCache.deleteCacheFile();
                                        servingState = EmptyServingState.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    // Every I/O failure lands here, including a missing file, bad size, short read
                    // or CRC mismatch. It is logged as an internal debug warning, the file is
                    // deleted, and the empty state is chosen.
                    ErrorLogger7 errorLogger7 = servingContextCache.logger;
                    LogEventBuilder createBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
                    createBuilder.copyOnWrite();
                    LogEvent instance3 = (LogEvent) createBuilder.instance;
                    instance3.logType = LogType.LOG_TYPE_INTERNAL_DEBUG_WARNING.number;
                    instance3.bitField0 |= 2;
                    errorLogger7.log((LogEvent) createBuilder.build(), e, "ELMCache: Failed to read DiskCache ServingContext file.");
                    servingContextCache.deleteCacheFile();
                    servingState = EmptyServingState.INSTANCE;
                }
            }
        }
        // Everything below runs after the lock is released; fresh bytes complete the future
        // immediately.
        if (servingState instanceof FreshBytesState) {
            return Futures.immediateFuture(((FreshBytesState) servingState).bytes);
        } else if (servingState instanceof CachedBytesState) {
            ByteString byteString2 = ((CachedBytesState) servingState).bytes;
            // A cached state may carry null bytes, which resolve to a completed future of null
            // rather than a load.
            return byteString2 == null ? Futures.immediateFuture(null) : Futures.immediateFuture(byteString2);
        } else {
            // Empty state: the provider loads asynchronously, and this supplier does not wait for
            // the result.
            ListenableFuture future = ((ResourceProvider3) this.f$3.get()).load();
            ServingContextCopier servingContextCopier = new ServingContextCopier();
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan span = traceState.currentSpan;
            // The current span becomes the parent unless it is absent or the no-op span, in which
            // case a root span is created, so the copy step always runs inside a real span.
            TraceSpan parentSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
            ContextPropagatingCallback contextPropagatingCallback = new ContextPropagatingCallback(parentSpan, servingContextCopier);
            // The direct executor runs the copy on whichever thread completes the load, with no
            // extra thread hop.
            ListenableFuture afterFuture = Futures.transform(future, contextPropagatingCallback, DirectExecutor.INSTANCE);
            return afterFuture;
        }
    }
}
