/*
 * Keeps a disk cache of the serving context and derives its state from a MobServe config record.
 * getServingContextState gives NoCacheState when the cache is disabled, the feature flag is off or
 * no config provider exists; BuildIdState for a positive build id; ExpiredCacheState for a missing
 * or non-positive one; and FailedState when the record cannot be read or is not ready in time.
 * getServingContextBytes turns a positive build id into a serialized ItemList. writeServingContext
 * stores a header, payload and CRC32 in srs_serving_context.bin by writing a temp file and
 * renaming it over the target, clearCache writes an empty entry that way, and deleteCacheFile
 * removes both files. The AtomicBooleans limit warnings to one log per instance and hold public
 * flags.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.base.Strings;
import android.content.Context;

import com.google.android.libraries.elements.interfaces.EmlMobserveConfigRecord;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;

import j$.io.FileRetargetClass;
import j$.nio.file.Files;
import j$.util.DesugarCollections;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;
import com.google.protobuf.GeneratedMessageLite;

public final class ServingContextCache {
    public final TimeSource clock;
    public final ErrorLogger7 logger;

    public final Context context;
    /**
     * When absent, getServingContextState always returns NoCacheState.
     */
    private final ProviderOptional configProvider;
    private final FeatureFlags featureFlags;
    /**
     * May be null; when it holds a config, listeners receive the current time instead of -1.
     */
    public final ConfigHolder configHolder;
    private final boolean disabled;

    /**
     * Set by the first write failure, so only that failure is logged for this instance.
     */
    private final AtomicBoolean writeFailureReported;

    public final AtomicBoolean clearedFlag;
    public final AtomicBoolean writeInProgress;
    /**
     * Shared by logInternalWarning and the timeout branch, so once any one of those warnings is
     * logged the others stay silent.
     */
    private final AtomicBoolean timeoutReported;
    /**
     * Public flag; both deleteCacheFile and clearCache reset it to false.
     */
    public final AtomicBoolean staleFlag;

    public ServingContextCache(Context abstractContext, ErrorLogger7 errorLogger,
            FeatureFlags featureFlags, TimeSource clock, ProviderOptional configProviderOptional,
            ConfigHolder configHolder, boolean isDisabled) {
        // Each getClass call throws NullPointerException on a null argument; context and
        // configHolder are not checked.
        errorLogger.getClass();
        featureFlags.getClass();
        clock.getClass();
        configProviderOptional.getClass();

        context = abstractContext;
        logger = errorLogger;
        this.featureFlags = featureFlags;
        this.clock = clock;
        configProvider = configProviderOptional;
        this.configHolder = configHolder;
        disabled = isDisabled;
        writeFailureReported = new AtomicBoolean(false);
        clearedFlag = new AtomicBoolean(false);
        writeInProgress = new AtomicBoolean(false);
        timeoutReported = new AtomicBoolean(false);
        staleFlag = new AtomicBoolean(false);
    }

    /**
     * Logs the cause as an internal debug warning at most once per instance, through the flag it
     * shares with the timeout message.
     */
    private final void logInternalWarning(Throwable cause, String message) {
        if (timeoutReported.compareAndSet(false, true)) {
            ErrorLogger7 errorLogger = logger;
            LogEventBuilder createBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
            createBuilder.getClass();
            LogType logType = LogType.LOG_TYPE_INTERNAL_DEBUG_WARNING;
            createBuilder.copyOnWrite();
            LogEvent logEvent = (LogEvent) createBuilder.instance;
            logEvent.type = logType.number;
            logEvent.bits |= 2;
            GeneratedMessageLite build = createBuilder.build();
            build.getClass();
            errorLogger.logWithCause((LogEvent) build, cause, message);
        }
    }

    /**
     * Returns inode and size of ElementsResourceCacheBytes, or null when the file is absent, its
     * attributes cannot be read, or its size is 0.
     */
    public final CacheFileInfo readCacheFileInfo() {
        CacheFileInfo cacheFileInfo;
        boolean hasData = false;
        if (new File(context.getFilesDir(), "ElementsResourceCacheBytes").exists()) {
            try {
                // Reads unix attributes through desugared NIO; a missing or non-numeric entry
                // leaves 0 for inode or size.
                Map<String, Object> attributes = Files.readAttributes(FileRetargetClass.toPath(new File(context.getFilesDir(), "ElementsResourceCacheBytes")), "unix:ino,size");
                attributes.getClass();
                Object inodeValue = attributes.get("ino");
                long size = 0;
                long inode = inodeValue instanceof Number ? ((Number) inodeValue).longValue() : 0L;
                Object sizeValue = attributes.get("size");
                if (sizeValue instanceof Number) {
                    size = ((Number) sizeValue).longValue();
                }
                cacheFileInfo = new CacheFileInfo(inode, size);
            } catch (RuntimeException e) {
                // Attributes unavailable: fall back to the plain file length.
                cacheFileInfo = new CacheFileInfo(0L, new File(context.getFilesDir(), "ElementsResourceCacheBytes").length());
            } catch (IOException e) {
                // An IOException gives null, and the size check below then returns null.
                cacheFileInfo = null;
            }
            // A zero size from either route counts as no data, so a fallback length of 0 still
            // returns null.
            if (cacheFileInfo != null && cacheFileInfo.size > 0) {
                hasData = true;
            }
            if (hasData) {
                return cacheFileInfo;
            }
        }
        return null;
    }

    public final CacheState2 getServingContextState() {
        if (!disabled) {
            int initialValue = StartupConstants.VALUE;
            // Both the flag and a present config provider are needed; otherwise the method falls
            // through to NoCacheState.
            if (featureFlags.has(1073815694) && configProvider.isPresent()) {
                EmlConfigSource emlConfigSource = (EmlConfigSource) ((DeferredValue) configProvider.get()).get();
                ListenableFuture configFuture = emlConfigSource.getConfigFuture();
                EmlMobserveConfigRecord emlMobserveConfigRecord;
                // A finished future is read directly, and any failure while reading it yields
                // FailedState after the one-time warning.
                if (configFuture.isDone()) {
                    try {
                        if (!configFuture.isDone()) {
                            throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", configFuture));
                        }
                        emlMobserveConfigRecord = (EmlMobserveConfigRecord) Futures.getDone(configFuture);
                    } catch (ExecutionException e) {
                        // The cause is logged when there is one, otherwise the ExecutionException
                        // itself.
                        Throwable cause = e.getCause();
                        logInternalWarning(cause != null ? cause : e, "ELMCache: Failed to retrieve completed MobServe config record for ServingContext.");
                        return FailedState.INSTANCE;
                    } catch (Exception e) {
                        logInternalWarning(e, "ELMCache: Failed to retrieve completed MobServe config record for ServingContext.");
                        return FailedState.INSTANCE;
                    }
                } else {
                    // Captured before the synchronous read so the timeout listener gets the start
                    // of this attempt.
                    long epochMilli = clock.now().toEpochMilli();
                    ConfigHolder configHolder = this.configHolder;
                    // Holds the current time when a config is already loaded and -1 otherwise; the
                    // same counter goes to both listeners below.
                    AtomicLong atomicLong = new AtomicLong(configHolder != null && configHolder.config != null ? epochMilli : -1L);
                    // With no loaded config, a ServingContextListener is attached to the holder's
                    // loading future so it learns when loading completes.
                    if (atomicLong.get() == -1 && configHolder != null) {
                        ListenableFuture listenableFuture = configHolder.loadingFuture;
                        ResolvableFutureDelegate delegate = ((WeakCompleterFuture) listenableFuture).delegate;
                        Object value = delegate.value;
                        // Still loading: wrap the future so listeners run once it completes.
                        if (!(value != null & !(value instanceof PendingFutureRunnable))) {
                            FutureListenerWrapper wrapper = new FutureListenerWrapper(listenableFuture);
                            delegate.addListener(wrapper, DirectExecutor.INSTANCE);
                            listenableFuture = wrapper;
                        }
                        if (listenableFuture != null) {
                            listenableFuture.addListener(new ServingContextListener(atomicLong, this), DirectExecutor.INSTANCE);
                        }
                    }
                    try {
                        // Synchronous read while the future is pending; an exception yields
                        // FailedState.
                        emlMobserveConfigRecord = emlConfigSource.getConfigRecord();
                    } catch (Exception e) {
                        logInternalWarning(e, "ELMCache: Failed to synchronously retrieve MobServe config record for ServingContext.");
                        return FailedState.INSTANCE;
                    }
                    // A null record with the future still pending counts as a timeout; the message
                    // and the TimeoutFallbackListener happen only on the first timeout per
                    // instance, but FailedState is returned every time.
                    if (emlMobserveConfigRecord == null && !configFuture.isDone()) {
                        if (timeoutReported.compareAndSet(false, true)) {
                            ErrorLogger7 errorLogger = logger;
                            LogEventBuilder createBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
                            createBuilder.getClass();
                            LogType logType = LogType.LOG_TYPE_INTERNAL_DEBUG_WARNING;
                            createBuilder.copyOnWrite();
                            LogEvent logEvent = (LogEvent) createBuilder.instance;
                            logEvent.type = logType.number;
                            logEvent.bits |= 2;
                            GeneratedMessageLite build = createBuilder.build();
                            build.getClass();
                            errorLogger.logMessage((LogEvent) build, "ELMCache: Timed out synchronously retrieving MobServe config record for ServingContext.");
                            configFuture.addListener(new TimeoutFallbackListener(this, epochMilli, atomicLong), DirectExecutor.INSTANCE);
                        }
                        return FailedState.INSTANCE;
                    }
                }
                // A record with build id 42 gives BuildIdState(42); a null record, or a build id
                // of 0 or less, gives ExpiredCacheState.
                return emlMobserveConfigRecord != null && emlMobserveConfigRecord.getBuildId() > 0L
                        ? new BuildIdState(emlMobserveConfigRecord.getBuildId())
                        : ExpiredCacheState.INSTANCE;
            }
        }
        return NoCacheState.INSTANCE;
    }

    /**
     * Returns the build id as a serialized ItemList, or null for every state other than a
     * BuildIdState with a positive id.
     */
    public final ByteString getServingContextBytes() {
        CacheState2 servingContextState = getServingContextState();
        BuildIdState buildIdState = null;
        long buildId = 0;
        if (servingContextState instanceof BuildIdState) {
            buildIdState = (BuildIdState) servingContextState;
        }
        if (buildIdState != null) {
            buildId = buildIdState.buildId;
        }
        if (buildId > 0) {
            ItemListBuilder createBuilder = (ItemListBuilder) ItemList.DEFAULT_INSTANCE.createBuilder();
            createBuilder.getClass();
            new UnmodifiableListWrapper(Objects.requireNonNull(DesugarCollections.unmodifiableList(((ItemList) createBuilder.instance).indexes)));
            createBuilder.copyOnWrite();
            ItemList itemList = (ItemList) createBuilder.instance;
            LongList longList = itemList.indexes;
            // The default instance's list may not be modifiable, so a mutable copy is swapped in
            // before adding.
            if (!longList.isModifiable()) {
                itemList.indexes = GeneratedMessageLite.mutableCopy(longList);
            }
            // For build id 42 the list is [42] and the result is that message's bytes.
            itemList.indexes.addLong(buildId);
            GeneratedMessageLite build = createBuilder.build();
            build.getClass();
            return ((ItemList) build).toByteString();
        }
        return null;
    }

    /**
     * Clears staleFlag, then removes the .tmp sibling and the target; when the target is absent
     * nothing is deleted, not even the .tmp file.
     */
    public final void deleteCacheFile() {
        staleFlag.set(false);
        if (new File(context.getFilesDir(), "srs_serving_context.bin").exists()) {
            AtomicFileWriter atomicFileWriter = new AtomicFileWriter(new File(context.getFilesDir(), "srs_serving_context.bin"));
            File file = atomicFileWriter.targetFile;
            File file2 = new File(file.getParentFile(), String.valueOf(file.getName()).concat(".tmp"));
            if (file2.exists()) {
                file2.delete();
            }
            // Drops the writer's transaction marker before the target is removed.
            atomicFileWriter.tempFile = null;
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Writes an empty payload with validUntil Long.MAX_VALUE and zeroed times, inode and size;
     * mode 2 when immediately is true, 3 otherwise.
     */
    public final void clearCache(boolean immediately) {
        staleFlag.set(false);
        ByteString byteString = ByteString.EMPTY;
        byteString.getClass();
        writeServingContext((byte) (true != immediately ? 3 : 2), Long.MAX_VALUE, 0L, 0L, 0L, byteString);
    }

    /**
     * File layout: a 37-byte big-endian header, then the payload, then a 4-byte CRC32; an empty
     * payload makes a 41-byte file.
     */
    public final void writeServingContext(byte mode, long validUntil, long createdAt, long fileInode, long fileSize, ByteString byteString) {
        ByteString byteString2 = byteString;
        byte[] payload = byteString2.toByteArray();
        // Header: magic int, mode byte and four longs, followed by the payload.
        ByteBuffer buffer = ByteBuffer.allocate(payload.length + 1 + 4 + 8 + 8 + 8 + 8).order(ByteOrder.BIG_ENDIAN);
        buffer.putInt(1397904180).put(mode).putLong(validUntil).putLong(createdAt).putLong(fileInode).putLong(fileSize);
        buffer.getClass();
        buffer.put(payload);
        try {
            File filesDir = context.getFilesDir();
            File file = new File(filesDir, "srs_serving_context.bin");
            byte[] array = buffer.array();
            array.getClass();
            AtomicFileWriter atomicFileWriter = new AtomicFileWriter(file);
            File file2 = atomicFileWriter.targetFile;
            File parentFile = file2.getParentFile();
            // Creates a missing parent directory; a mkdirs failure shows up when the stream is
            // opened.
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            String valueOf = String.valueOf(file2.getName());
            File file3 = new File(file2.getParentFile(), valueOf.concat(".tmp"));
            FileOutputStream fileOutputStream;
            try {
                // A failure to open the temp file deletes it and rethrows, ending in the one-time
                // log below.
                fileOutputStream = new FileOutputStream(file3);
                // Setting tempFile marks the write as active; the check before commit relies on
                // it.
                atomicFileWriter.tempFile = file3;
            } catch (IOException e) {
                file3.delete();
                throw e;
            }
            try {
                fileOutputStream.write(array);
                CRC32 crc32 = new CRC32();
                crc32.update(array);
                // CRC32 returns a 32-bit value in a long; the cast keeps those 32 bits.
                int value = (int) crc32.getValue();
                // The checksum of header and payload is appended little-endian.
                fileOutputStream.write(new byte[]{(byte) (value & 255), (byte) ((value >>> 8) & 255), (byte) ((value >>> 16) & 255), (byte) (value >> 24)});
                File tempFile = atomicFileWriter.tempFile;
                if (tempFile == null) {
                    throw new IOException("commitWrite called without an active startWrite transaction");
                }
                try {
                    fileOutputStream.flush();
                } finally {
                    fileOutputStream.close();
                }
                File targetFile = atomicFileWriter.targetFile;
                // Tries FileMoveHelper first and renameTo as a second attempt; only when both fail
                // is an IOException thrown.
                if (!FileMoveHelper.moveFile(tempFile, targetFile) && !tempFile.renameTo(targetFile)) {
                    Objects.toString(targetFile);
                    throw new IOException("Failed to atomically rename temporary file to ".concat(targetFile.toString()));
                }
                // Cleared after a successful rename; abortWrite in the finally block runs on every
                // exit, including this one.
                atomicFileWriter.tempFile = null;
            } finally {
                atomicFileWriter.abortWrite(fileOutputStream);
            }
        } catch (IOException e) {
            // Only IOException is caught here; the first one per instance is logged and later
            // failures are dropped silently.
            if (writeFailureReported.compareAndSet(false, true)) {
                ErrorLogger7 errorLogger = logger;
                LogEventBuilder createBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
                createBuilder.getClass();
                LogType logType = LogType.LOG_TYPE_INTERNAL_DEBUG_WARNING;
                createBuilder.copyOnWrite();
                LogEvent logEvent = (LogEvent) createBuilder.instance;
                logEvent.type = logType.number;
                logEvent.bits |= 2;
                GeneratedMessageLite build = createBuilder.build();
                build.getClass();
                errorLogger.logWithCause((LogEvent) build, e, "ELMCache: Failed to write DiskCache ServingContext file.");
            }
        }
    }
}
