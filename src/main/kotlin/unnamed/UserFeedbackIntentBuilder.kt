/*
 * Builds the PendingIntent fired when the user taps a feedback action on a system tray
 * notification. When the user feedback device flag is on and the action state is 5, it first asks
 * an optional response service for follow-up items. If that returns status 1 with items, the tray
 * intent factory builds the result from them. Otherwise it assembles an explicit broadcast Intent
 * with account, thread, event, action and feedback extras and wraps it in a one-shot, immutable
 * broadcast PendingIntent. The flag is checked up to three times per call, each time through the
 * cached-or-evaluated read.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import com.google.android.libraries.phenotype.client.stable.DeviceFlag.DeviceBooleanBaseFlag

class UserFeedbackIntentBuilder(
    private val context: Context,
    private val notifier: SystemTrayIntentFactory,
    private val provider: RegistryProvider,
    private val registry: FeedbackExtensionRegistry,
) {
    companion object {
        private val logger = SdkLogger(LoggerBackends.named("GnpSdk"))
    }

    /** Reads the user feedback device flag, using the cached value while it is still current. */
    private fun userFeedbackFlagEnabled(): Boolean {
        val flag: DeviceBooleanBaseFlag = UserFeedbackFlagsImpl.deviceFlag
        val cachedVersion = flag.c
        // A cached version of -1 means nothing is cached. Otherwise the cached value b is returned
        // only when its version is not older than flag.d.b, and ef evaluates the flag afresh in
        // all other cases.
        return if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            flag.b
        } else {
            flag.ef(flag, null) as Boolean
        }
    }

    suspend fun createFeedbackIntent(
        account: SdkAccount?,
        thread: NotificationThread?,
        action: FeedbackAction,
        actionState: Int,
    ): PendingIntent {
        val threadKey = ThreadIdentifiers.fromThread(thread)
        // Only state 5 with the flag on tries the response path, and any outcome other than a
        // usable response falls through to the broadcast intent below.
        if (userFeedbackFlagEnabled() && actionState == 5) {
            val threadKeys = listOf(threadKey)
            val responseService = registry.responseService()
            val feedbackResponse = if (!responseService.isPresent()) {
                // With no response service, status 2 is used, so the status-1 check below fails
                // and the broadcast intent is built instead.
                FeedbackResponse(2, null, null)
            } else {
                // Action type number mapped to its internal value, 0 when unrecognized.
                val listenerType = when (action.actionType) {
                    0 -> 2
                    1 -> 3
                    2 -> 4
                    else -> 0
                }
                val registryService = responseService.get() as FeedbackResponseService
                // This reduces to listenerType != 3, so only action type 1 (mapped to 3) takes the
                // alternate request. Types 0, 2 and unknown types all call requestResponse.
                if (listenerType == 0 || listenerType != 3) {
                    registryService.requestResponse(threadKeys)
                } else {
                    registryService.requestAlternateResponse(threadKeys)
                }
            }

            // Null items leave responseItems null, which isNullOrEmpty below treats like an empty
            // list.
            val responseItems = feedbackResponse.items?.let { ListConversions.toCollection(it) }

            // Create the user feedback response intent.
            if (feedbackResponse.status == 1 && !responseItems.isNullOrEmpty()) {
                // The thread must be non-null here, or the !! throws a NullPointerException.
                val groupKey = NotificationIds.notificationTag(
                    account?.let { AccountSpecificTarget(it) } ?: AccountlessTarget, thread!!.id
                )
                // Event type 3 matches the EVENT_TYPE extra and the request code used for the
                // broadcast path.
                return notifier.createPendingIntent(
                    groupKey,
                    3,
                    action.actionId,
                    account,
                    listOf(thread),
                    DeliveryMetadata.newBuilder().also {
                        it.setThemeName(DeliveryMetadata.ThemeName.forNumber(2))
                        it.setRenderMode(DeliveryMetadata.RenderMode.forNumber(2))
                        it.setRenderContext(DeliveryMetadata.RenderContext.USE_DEFAULT_RENDER_CONTEXT)
                    }.build(),
                    responseItems.toList(),
                    null,
                    NotificationEventSource.CLICKED_IN_SYSTEM_TRAY,
                    feedbackResponse.appProvidedData,
                )
            }
        }

        // Create the user feedback action intent.
        val appProvidedContextExtraData: Bundle? =
            if (userFeedbackFlagEnabled()) {
                (provider.get().appDataProvider(threadKey).orNull() as AppProvidedDataProvider?)
                    ?.provideData()
            } else {
                null
            }

        val intent = Intent("com.google.android.libraries.notifications.SYSTEM_TRAY_EVENT")
        // Naming the receiver class from the lazily obtained config makes the broadcast explicit,
        // so only that receiver gets it.
        intent.setClassName(
            notifier.packageContext,
            (notifier.configLazy.obtain() as SystemTrayConfig).receiverClassName,
        )

        // Adding account information in intent
        if (account != null) {
            val accountRepresentation = AccountProtoConverter.convert(account.representation())
            // URL_SAFE with NO_WRAP gives a single-line string that uses - and _ in place of + and
            // /.
            val base64AccountString = Base64.encodeToString(
                accountRepresentation.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP
            )
            intent.putExtra(
                "com.google.android.libraries.notifications.ACCOUNT_REPRESENTATION",
                base64AccountString,
            )
        }

        // Adding thread id information in intent
        if (thread != null) {
            intent.putExtra("com.google.android.libraries.notifications.THREAD_ID", thread.id)
        }

        // Adding event type information in intent
        intent.putExtra(
            "com.google.android.libraries.notifications.EVENT_TYPE",
            3,
        )

        // Adding action id information in intent
        val actionId = action.actionId
        if (actionId != null) {
            intent.putExtra("com.google.android.libraries.notifications.ACTION_ID", actionId)
        }

        // Adding next view id information in intent
        val nextViewId = action.nextViewIndex
        intent.putExtra(
            "com.google.android.libraries.notifications.USER_FEEDBACK_NEXT_VIEW_INDEX",
            nextViewId,
        )

        if (userFeedbackFlagEnabled()) {
            var feedbackActionType = when (action.actionType) {
                0 -> 2
                1 -> 3
                2 -> 4
                else -> 0
            }
            // Worked mapping: type 0 goes to 2 and then to 0, type 1 to 3 and then 1, and type 2
            // to 4 and then 2. Any other type goes to 0, then 1, then the unrecognized number, so
            // known types pass through unchanged.
            if (feedbackActionType == 0) {
                feedbackActionType = 1
            }
            feedbackActionType = if (feedbackActionType == 1) {
                EnumNumbers.unrecognized()
            } else {
                feedbackActionType - 2
            }
            intent.putExtra(
                "com.google.android.libraries.notifications.USER_FEEDBACK_ACTION_TYPE",
                feedbackActionType
            )

            // State 0 omits this extra and state 1 sends the unrecognized number. Any other state
            // n sends n - 2, for example state 5 sends 3.
            if (actionState != 0) {
                intent.putExtra(
                    "com.google.android.libraries.notifications.USER_FEEDBACK_POST_CLICK_ACTION",
                    if (actionState == 1) EnumNumbers.unrecognized() else actionState - 2,
                )
            }

            if (appProvidedContextExtraData != null) {
                intent.putExtra(
                    "com.google.android.libraries.notifications.INTENT_EXTRA_APP_PROVIDED_DATA",
                    appProvidedContextExtraData
                )
            }
        }

        // Bit 2 of bitField0_ marks that a score was set, so an unset score adds no extra.
        if (action.bitField0_ and 2 != 0) {
            intent.putExtra(
                "com.google.android.libraries.notifications.USER_FEEDBACK_SCORE",
                action.score,
            )
        }

        // State 4 attaches serialized DeliveryMetadata bytes with the same theme, render mode and
        // context as the response path.
        if (actionState == 4) {
            intent.putExtra(
                "com.google.android.libraries.notifications.INTENT_EXTRA_THREAD_STATE_UPDATE",
                DeliveryMetadata.newBuilder().apply {
                    themeName = DeliveryMetadata.ThemeName.forNumber(2)
                    renderMode = DeliveryMetadata.RenderMode.forNumber(2)
                    renderContext = DeliveryMetadata.RenderContext.USE_DEFAULT_RENDER_CONTEXT
                }.build().toByteArray(),
            )
        }
        // The request code combines the notification tag, the action id and event type 3, so
        // different actions on one thread get distinct PendingIntents. FLAG_UPDATE_CURRENT
        // replaces the extras of a matching one, and the thread again must be non-null.
        return PendingIntent.getBroadcast(
            context,
            NotificationIds.requestCode(
                NotificationIds.notificationTag(
                    account?.let { AccountSpecificTarget(it) } ?: AccountlessTarget, thread!!.id
                ),
                action.actionId,
                3,
            ),
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }
}
