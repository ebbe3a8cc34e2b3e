/*
 * Builds a NotificationStateLog describing which of this client's notifications are showing and
 * how they map to threads kept in account storage. getNotificationState reads the active
 * notifications and drops other clients' ones and group summaries. It then loads stored threads
 * per account, either only the shown ids or all threads depending on a flag, and matches each
 * notification's thread id against them. Threads of the requested account are logged exactly;
 * other accounts' threads appear only when a second flag allows it, and then with rounded values.
 * A storage error or any Exception ends in a logged error and a null result.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.service.notification.StatusBarNotification
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.android.libraries.phenotype.client.stable.DeviceFlag.DeviceBooleanBaseFlag
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.guava.await

class NotificationStateFetcher(
    private val context: Context,
    private val accountStorage: AccountStorage,
    private val accountThreadFetcher: AccountThreadFetcher,
    private val clientIdProvider: AccountRegistry
) : ThreadStateSource {

    override suspend fun getNotificationState(accountRepresentation: AccountRepresentation?): NotificationStateLog? {
        try {
            // The cast sits inside the outer try, so a missing service ends there and returns null
            // instead of crashing the caller.
            val notificationManager = context.getSystemService("notification") as NotificationManager
            val activeNotifications: Array<StatusBarNotification> = try {
                notificationManager.activeNotifications
            } catch (e: RuntimeException) {
                // A failure while listing notifications is treated as nothing showing; with
                // fetchShownThreadsOnly on, this produces a log with total 0.
                emptyArray()
            }
            // A notification with no client id extra is kept, as is one whose id matches this
            // client. Group summaries are then removed, so a bundled group counts only its child
            // notifications.
            val receivedNotifications = activeNotifications.filter {
                val clientId = NotificationIds.getExtraString(it.notification.extras, "chime.client_id")
                clientId == null || clientId == clientIdProvider.clientId()
            }.filterNot {
                it.notification.flags and Notification.FLAG_GROUP_SUMMARY != 0
            }
            // Deduplicating means two notifications for the same thread query storage for that id
            // only once.
            val notificationThreadIds =
                receivedNotifications.mapNotNull { it.notificationThreadId() }.toSet().toList()

            if (flagOn(LoggingFlags.fetchShownThreadsOnly)) {
                // If no threads are showing, set device_threads_total to 0.
                if (receivedNotifications.isEmpty()) {
                    return NotificationStateLog.newBuilder().setDeviceThreadsTotal(0).build()
                }

                // If no recognized threads are showing, set device_threads_total to the number of received notifications.
                if (notificationThreadIds.isEmpty()) {
                    return NotificationStateLog.newBuilder()
                        .setDeviceThreadsTotal(receivedNotifications.size)
                        .build()
                }
            }

            // Get all thread versions from storage for the given threads
            val storageResult = accountStorage.getAccounts()
            // mutableMapOf keeps insertion order, so accounts are later searched in the order
            // storage returned them.
            val storageMap = mutableMapOf<StoredAccount, List<StoredThread>>()
            when (storageResult) {
                is StorageResultFound -> {
                    val accounts = storageResult.value as List<StoredAccount>
                    // Accounts are awaited one after another. A failed future throws out of await
                    // into the outer catch, so one bad account discards the whole log.
                    if (flagOn(LoggingFlags.fetchShownThreadsOnly)) {
                        accounts.forEach { account ->
                            val getStoredThreads =
                                accountThreadFetcher.getThreadsById(
                                    account,
                                    *notificationThreadIds.toTypedArray()
                                )
                            storageMap[account] = getStoredThreads.await()
                        }
                    } else {
                        accounts.forEach { account ->
                            val getStoredThreads = accountThreadFetcher.getAllThreads(account)
                            storageMap[account] = getStoredThreads.await()
                        }
                    }
                }
                is StorageResultError -> {
                    // With no account list, no log is built at all, unlike the early exits above
                    // that still report a total.
                    LogUtils.logWithCause(
                        logger.e(),
                        "Failed getting accounts from storage. Not logging NotificationStateLog",
                        storageResult.exception()
                    )
                    return null
                }
                else -> throw NoWhenBranchMatchedException()
            }

            val notificationThreads =
                receivedNotifications.mapNotNull {
                    // Notifications without a thread id are skipped here but still count toward
                    // deviceThreadsTotal.
                    val notificationThreadId = it.notificationThreadId() ?: return@mapNotNull null
                    // Collects every (account, thread) pair whose stored id equals this
                    // notification's thread id, across all accounts.
                    val threadValues = storageMap
                        .flatMap { (account, threadList) ->
                            threadList
                                .filter { storedThread -> storedThread.id == notificationThreadId }
                                .map { thread -> account.toAccountRepresentation() to thread }
                        }
                    if (threadValues.isEmpty()) {
                        logger.e().t(
                            "Thread %s not found in storage",
                            notificationThreadId
                        )
                        return@mapNotNull null
                    }
                    // On duplicates the first pair wins, which follows the storage account order
                    // noted above.
                    if (threadValues.size > 1) {
                        logger.e().t(
                            "Thread %s found in storage for multiple accounts",
                            notificationThreadId
                        )
                    }
                    val (account, thread) = threadValues.first()
                    // Exclude notification if it doesn't belong to this account, unless we're logging anyways
                    if (account != accountRepresentation && !flagOn(LoggingFlags.logOtherAccountThreads)) {
                        return@mapNotNull null
                    }
                    // Own-account threads carry id, version, exact payload and post time converted
                    // to microseconds. Other-account threads carry no id or version, only
                    // bucket-rounded payload and post time. For example, a post time of 1,000 ms
                    // becomes 1,000,000 µs, which rounds down to 0.
                    if (account == accountRepresentation) {
                        ThreadState.newBuilder()
                            .setId(thread.id).setVersion(thread.version)
                            .setPayload(thread.payload)
                            .setPostTime(
                                TimeUnit.MILLISECONDS.toMicros(
                                    it.postTime
                                )
                            )
                    } else {
                        ThreadState.newBuilder()
                            .setPayload(
                                // Threads of other accounts only report values rounded to the nearest bucket.
                                roundToBucket(thread.payload)
                            ).setPostTime(roundToBucket(TimeUnit.MILLISECONDS.toMicros(it.postTime))
                            )
                    }.apply {
                        // uiVersion is set only when present. Both branches then get the
                        // notification's group id and an updated-event flag, which is true when
                        // the group key does not end with the group name.
                        thread.uiVersion?.let { uiVersion -> setUiVersion(uiVersion) }
                    }
                        .setGroupId(it.notification.group)
                        .setEventFlags(
                            EventFlags.newBuilder()
                                .setIsUpdatedEvent(
                                    !it.groupKey.endsWith(
                                        it.notification.group
                                    )
                                )
                                .build()
                        )
                        .build()
                }

            // The total counts every received non-summary notification, including ones dropped
            // from the thread list, so it can exceed the number of thread states.
            return NotificationStateLog.newBuilder()
                .setDeviceThreadsTotal(receivedNotifications.size)
                .addAllThreadState(notificationThreads)
                .build()
        } catch (e: Exception) {
            // Every Exception from the steps above ends here, so callers see either a complete log
            // or null.
            LogUtils.logWithCause(logger.e(), "Failed to get notification state.", e)
            return null
        }
    }

    private fun StatusBarNotification.notificationThreadId(): String? =
        NotificationIds.getThreadId(this)

    companion object {
        @JvmStatic private val logger: batd = batd(LoggerPlatform.d("GnpSdk"))
        // The half-bucket value is the threshold at which roundToBucket rounds up rather than
        // down.
        private const val bucketNanos: Long = 300_000_000
        private const val bucketHalfNanos: Long = bucketNanos / 2

    }

    // Uses the cached flag value while it is current, otherwise loads it.
    private fun flagOn(flag: DeviceBooleanBaseFlag): Boolean {
        val cachedVersion = flag.c
        return if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            flag.b
        } else {
            flag.ef(flag, null) as Boolean
        }
    }

    /**
     * Rounds half up to a multiple of bucketNanos. For 450,000,000 the remainder is 150,000,000,
     * which reaches the half, giving 600,000,000. For 100 the remainder is below the half, giving
     * 0. A negative input yields a negative remainder, so it is truncated toward zero.
     */
    private fun roundToBucket(value: Long): Long {
        val remainder = value % bucketNanos
        var result = value - remainder
        if (remainder >= bucketHalfNanos) {
            result += bucketNanos
        }
        return result
    }
}
