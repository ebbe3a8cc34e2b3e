package unnamed

import android.content.Context
import android.util.Log
import androidx.annotation.GuardedBy
import com.google.common.hash.Hashing
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.Executor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.runBlocking

/**
 * Holds the brotli compression dictionary.
 *
 * An existing on-disk dictionary is loaded first. Otherwise the dictionary is
 * downloaded and cached to disk.
 */
class BrotliDictionaryManager(
    private val context: Context,
    private val dictionaryFetcher: StreamingChannel,
    private val coroutineContext: CoroutineScope,
    private val executor: Executor,
    val settings: ProtoBuffer,
) : CompressionDictionaryHolder {
    @GuardedBy("lock") private var cachedDictionary: CompressionDictionary? = null
    /**
     * NOT_LOADED until the first scheduleInit. LOADING while the job runs and after it finishes.
     * FETCHING only while a network download is in progress.
     */
    @GuardedBy("lock") private var state: State = State.NOT_LOADED
    @GuardedBy("lock") private var initJob: Deferred<CompressionDictionary?>? = null
    @GuardedBy("lock") private var prefetchStarted = false
    /** Completes with the disk result once the disk read is done, before any download starts. */
    private val diskLoad = CompletableDeferred<CompressionDictionary?>()

    private val statusFlag: Int by lazy { flagReduce(this) }
    private val ttlMillis: Long by lazy { settings.getTtlMillisFlag().providesScaledLong(this) }
    private val lock = Any()
    private val dictionaryUrl: String by lazy { settings.getUrlFlag().providesString(this) }

    /**
     * Starts at most one load job, because the state check and the switch to LOADING happen under
     * the lock. The lock is reentrant, so getCachedDictionary can call this while already holding
     * it.
     */
    private fun scheduleInit() {
        synchronized(lock) {
            if (state != State.NOT_LOADED) {
                return
            }
            state = State.LOADING
            initJob = coroutineContext.async {
                // This runs on the job's coroutine, so it takes the lock itself to publish the
                // result. A null result leaves cachedDictionary null.
                loadDictionary().also { synchronized(lock) { cachedDictionary = it } }
            }.also { job -> job.invokeOnCompletion { diskLoad.complete(null) } }
        }
    }

    /**
     * Never waits on a download. The caller blocks only while a disk load is pending and ttlMillis
     * is positive. The wait happens outside the lock because the job needs the lock to store its
     * result.
     */
    override fun getCachedDictionary(): CompressionDictionary? {
        synchronized(lock) {
            cachedDictionary?.let { return it }

            // Before loading has started, the status flag can switch the
            // dictionary off.
            if (state == State.NOT_LOADED) {
                val status = statusFlag
                if (status == 3 || status == 2) {
                    return null
                }
            }

            // On the first call, we want to try to load the dictionary from
            // disk.
            if (state == State.NOT_LOADED) {
                scheduleInit()
            }

            // Don't wait while the dictionary is being downloaded.
            if (ttlMillis <= 0 || state == State.FETCHING) {
                return null
            }
        }

        // Wait for load
        return runBlocking { diskLoad.await() }
    }

    private fun downloadedDictionaryFile(): CompressionDictionary? {
        return try {
            // File layout is a length-delimited BrotliDictionaryProto header holding the source
            // URL, followed by the raw dictionary bytes up to end of file.
            FileInputStream(File(context.filesDir, DICTIONARY_FILENAME)).use { file ->
                val digest = BrotliDictionaryProto.parseDelimitedFrom(file)
                // parseDelimitedFrom returns null when the stream is already at end of file, for
                // example an empty file.
                if (digest == null) {
                    Log.e("Shrinky", "Dictionary file on disk is corrupt.")
                    return@use null
                }

                // Check the URL stored in the file matches the current
                // URL. Otherwise we'll use a dictionary from an old URL.
                if (digest.url != dictionaryUrl) {
                    Log.e("Shrinky", "Dictionary file on disk is from an outdated URL.")
                    return@use null
                }

                val channel = file.channel
                val bufSize = channel.size() - channel.position()
                // Zero means the header is present but no dictionary bytes follow it.
                if (bufSize <= 0) {
                    Log.e("Shrinky", "Dictionary file on disk is corrupt (non-positive length).")
                    return@use null
                }
                // The mapping stays readable after use closes the stream and its channel.
                val buf = channel.map(FileChannel.MapMode.READ_ONLY, channel.position(), bufSize)
                CompressionDictionary(sha256(buf), buf)
            }
        } catch (e: FileNotFoundException) {
            null  // The file doesn't exist yet.
        } catch (e: IOException) {
            Log.e("Shrinky", "Failed to read shrinky dictionary from disk", e)
            null
        }
    }

    /** Downloads the dictionary from the remote URL and caches it on disk. */
    private suspend fun downloadDictionary(): CompressionDictionary? {
        if (dictionaryUrl.isEmpty()) {
            // No dictionary URL is configured.
            return null
        }
        val input = FetchInput(dictionaryUrl)
        try {
            // Fetch the dictionary file.
            val result = dictionaryFetcher.addAsync(input).await()
            if (result.statusCode != 1) {
                // The dictionary download did not succeed.
                return null
            }
            val buffer: ByteBuffer = result.result.emptyBuffer
                ?: return null  // No dictionary was received.

            val dictionary = CompressionDictionary(sha256(buffer), buffer)

            // Write the downloaded dictionary to disk.
            try {
                FileOutputStream(File(context.filesDir, DICTIONARY_FILENAME)).use {
                    // Store the URL that the dictionary was downloaded from so that we can check when
                    // loading it that it's not from the wrong URL.
                    BrotliDictionaryProto.newBuilder()
                        .setUrl(dictionaryUrl)
                        .build()
                        .writeDelimitedTo(it)
                    // Writing a duplicate leaves the returned dictionary buffer's position
                    // unchanged.
                    it.channel.write(dictionary.buffer.duplicate())
                }
            } catch (e: IOException) {
                Log.e("Shrinky", "Failed to write shrinky dictionary to disk", e)
                // Continue anyway.
            }

            return dictionary
        } catch (e: Throwable) {
            Log.e("Shrinky", "Dictionary download future failed", e)
            return null
        }
    }

    /**
     * Reads the disk copy only on the first call. Later calls reuse cachedDictionary and download
     * only when it is still null.
     */
    private suspend fun loadDictionary(): CompressionDictionary? {
        // Load the dictionary from disk the first time the method is
        // called.
        val isFirstTime = synchronized(lock) {
            if (prefetchStarted) {
                false
            } else {
                prefetchStarted = true
                true
            }
        }

        val dictionary = if (isFirstTime) {
            downloadedDictionaryFile()
        } else {
            synchronized(lock) { cachedDictionary }
        }
        diskLoad.complete(dictionary)

        if (dictionary != null) {
            return dictionary
        }

        // FETCHING makes getCachedDictionary return null instead of waiting on the network.
        synchronized(lock) {
            state = State.FETCHING
        }
        try {
            return downloadDictionary()
        } finally {
            // Restored even if the download throws or is cancelled, so later callers can wait for
            // the disk load again.
            synchronized(lock) {
                state = State.LOADING
            }
        }
    }

    /**
     * Does nothing once loading has started. In the immediate case, scheduleInit checks the state
     * again on the executor thread, so a race with getCachedDictionary still starts only one job.
     */
    override fun prefetch(immediate: Boolean) {
        synchronized(lock) {
            if (state != State.NOT_LOADED) {
                return
            }

            if (immediate) {
                executor.execute(RunnableWrapper.wrap(Runnable { scheduleInit() }))
            } else {
                scheduleInit()
            }
        }
    }

    /**
     * Hashing a duplicate leaves the caller's buffer position and limit untouched.
     */
    private fun sha256(data: ByteBuffer): ByteArray {
        return Hashing.sha256().hashBytes(data.duplicate()).asBytes()
    }

    private enum class State {
        NOT_LOADED, LOADING, FETCHING
    }
}

private const val DICTIONARY_FILENAME = "brotli_dictionary"
