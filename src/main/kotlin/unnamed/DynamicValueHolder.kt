/*
 * Holds a protobuf value that refresh replaces only when metadataSupplier yields a new non-empty
 * string; refresh and update share current and lastUrl under one mutex.
 */
package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DynamicValueHolder(
    private val urlProvider: (RefreshInput) -> ByteString,
    private val metadataSupplier: (RefreshInput) -> String?,
    private val initialValue: MessageLite,
    private val converter: (ByteString) -> MessageLite?,
    private val shouldEmit: Boolean,
) {
    private var lastUrl = ""
    var current: MessageLite = initialValue
        private set
    val updates = bwjr()
    private val mutex = Mutex()

    suspend fun refresh(ctx: RefreshInput): Boolean {
        mutex.withLock {
            // A null string is treated as empty, so refresh returns false.
            val url = metadataSupplier(ctx).orEmpty()

            // Keep existing value
            if (url.isEmpty() || url == lastUrl) {
                return false
            }

            // Recorded before conversion, so an empty payload or a null conversion still returns
            // true, keeps current, and is not retried for this string.
            lastUrl = url
            val next = urlProvider(ctx)
                .takeIf { it.size() != 0 }
                ?.let(converter)
                ?: return true
            current = next
            // Only values that were actually stored are sent to updates.
            if (shouldEmit) {
                updates.b(next)
            }
            return true
        }
    }

    suspend fun update(proto: MessageLite, url: String) {
        mutex.withLock {
            current = proto
            lastUrl = url
        }
    }
}
