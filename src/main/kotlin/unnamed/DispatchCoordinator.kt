/*
 * Routes a sync request's entries: an optional mode-specific handler runs first, then the entries
 * are batched, and then they are delivered. Delivery goes through the sender when an account is
 * present, or through the notification store one entry at a time otherwise. An empty entry list
 * stops before any of these steps.
 */
package unnamed

class DispatchCoordinator(
    private val store: NotificationService,
    private val sender: Sender2,
    private val batcher: Batcher,
    private val cacheProvider: LazyValue<Map<Int, Handler4>>,
) {
    companion object {
        private val logger = SdkLogger(LogTag.of("GnpSdk"))
    }

    suspend fun dispatchItems(summary: ThreadSummary) {
        // The cast throws ClassCastException if the summary is not a SyncRequest2.
        val request = summary as SyncRequest2
        if (request.entries.isEmpty()) {
            return
        }
        // Only mode 1 consults the handler map; the handler runs in addition to batching and
        // sending, not instead of them.
        if (request.mode == 1) {
            val key = request.handlerKey
            if (cacheProvider.get().containsKey(key)) {
                val handler = cacheProvider.get().getValue(key)
                handler.handle(summary)
            }
        }

        // Batching happens even when delivery is later skipped because the device info is the
        // default.
        batcher.batch(
            request.account, request.entries.map { e -> e.toBatchEntry() }, request.deviceInfo,
            request.mode, request.metadata
        )

        // Nothing is delivered when the device info is unset
        if (request.deviceInfo == DeviceInfo2.DEFAULT_INSTANCE.createBuilder().build()) {
            return
        }
        if (request.account != null) {
            // A null tag is sent as an empty string.
            sender.send(request.account, request.deviceInfo, request.tag ?: "", request.mode, request.metadata, request.entries.map { e -> e.toSendEntry() }, 0, 0)
        } else {
            for (item in request.entries) {
                val channelId = item.channelId()
                // Entries with a null or empty channel id are skipped without error.
                if (!channelId.isNullOrEmpty()) {
                    store.notify(channelId, request.deviceInfo)
                }
            }
        }
    }
}
