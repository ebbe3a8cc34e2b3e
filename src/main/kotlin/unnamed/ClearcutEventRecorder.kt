/*
 * Gathers notification thread, recipient, account and display data through the EventBuilder3
 * calls, then turns it into one protobuf PlatformEvent when buildLogEvent runs. The add methods
 * turn each thread, recipient or thread identifier into a ThreadLog in events, setAccount fills
 * the account ids, and callers set the public fields directly. buildEventContext reads all of
 * that, asks accountRegistry, sendingBackend and dispatcher for client, sending and channel data,
 * and adds timings and a random request handle. buildLogEvent wraps that context in LogData with
 * either an interaction payload or a failure payload, plus a platform number. Every value is read
 * at build time, so all add and set calls must come before buildLogEvent.
 */
package unnamed

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.android.libraries.notifications.platform.registration.DelegatedGaia
import com.google.android.libraries.notifications.platform.registration.Fitbit
import com.google.android.libraries.notifications.platform.registration.Gaia
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

/**
 * The constructor fixes whether the event is an interaction or a failure, and buildLogEvent
 * prefers interaction when both are given. The clock is read only here, once for startMicros and
 * once for referenceTime. accountRegistry, sendingBackend and dispatcher are queried only inside
 * buildEventContext.
 */
class ClearcutEventRecorder(
    val eventFactory: EventFactory,
    clock: Clock3,
    val interaction: InteractionType?,
    private val failure: FailureType?,
    private val accountRegistry: AccountRegistry,
    private val platformType: PlatformType,
    private val sendingBackend: SendingBackend,
    private val dispatcher: Dispatcher,
    val notificationStore: NotificationStore,
    val coroutineScope: bwwx,
) : EventBuilder3 {
    /**
     * Holds the last non-null account passed to setAccount. It is handed, possibly still null, to
     * sendingBackend.sendingInfo and dispatcher.channelInfo.
     */
    private var accountInfo: Account3? = null
    /**
     * setAccount fills these ids according to the account's representation. buildEventContext
     * writes the string ids only when they are non-empty and fitbitId only when it is non-null.
     */
    private var gaiaId: String? = null
    private var delegatedGaiaId: String? = null
    private var delegatedAccountId: String? = null
    private var fitbitId: Long? = null
    /**
     * Written into the interaction payload only when the interaction is ACTION_CLICK.
     */
    var threadId: String? = null
    /**
     * threadStateAfter goes into the interaction payload by its number, while threadState goes
     * into the failure payload through the ordinal table in buildLogEvent.
     */
    var threadStateAfter: ThreadStateAfter? = null
    var threadState: ThreadState? = null
    var accountId: String? = null
    /**
     * When set, it is wrapped in a ChannelPrefs message rather than placed in the context
     * directly.
     */
    var channelConfig: ChannelConfig? = null
    var clientInfo: ClientInfo? = null
    /**
     * lifetime is always sent when this is set. The other timing values are sent only for SHOWN,
     * SHOWN_REPLACED, REMOVED or a DROPPED_BY_CLIENT failure, and then they must all be non-null.
     */
    var timings: Timings? = null
    var sourceInfo: NotificationSource? = null
    var errorMessage: String? = null
    var presentation: Presentation? = null
    var notificationFlag: Boolean = false
    /**
     * For these Int fields, 0 means unset and the field is skipped. Any other value is sent minus
     * one; for example, tapIndex 3 becomes bodyTouchIndex 2.
     */
    var tapIndex: Int = 0
    var layoutType: Int = 0
    var styleType: Int = 0
    var countType: Int = 0
    var sizeType: Int = 0
    var actionIndex: Int = 0
    /**
     * Copied into the interaction payload only for the states listed in shownStates.
     */
    val uniqueIds: MutableList<Any> = ArrayList()
    /**
     * Being LinkedHashSets, each feature is kept once and in first-report order.
     */
    private val disabledTypes: MutableSet<NotificationFeature> = LinkedHashSet<NotificationFeature>()
    private val enabledTypes: MutableSet<NotificationFeature> = LinkedHashSet<NotificationFeature>()
    /**
     * Filled by addThread, addRecipient and addThreadIdentifiers in call order, and appended in
     * that order to the context's threads.
     */
    val events: MutableList<ThreadLog> = ArrayList()
    /**
     * Accumulates the related keys of added threads and recipients, including recipients with an
     * empty identifier. Duplicates collapse in the set.
     */
    val relatedKeys: MutableSet<Any> = LinkedHashSet()
    private val random: SecureRandom = SecureRandom()
    /**
     * Converts wall-clock epoch milliseconds to microseconds, so 1,500 ms becomes 1,500,000. It is
     * a public var, and setting it to null leaves eventTimeMicros out of the context.
     */
    var startMicros: Long? = TimeUnit.MILLISECONDS.toMicros(clock.now().toEpochMilli())
    /**
     * Elapsed-clock reading taken at construction. It serves as the end point for the notification
     * latency computed in buildEventContext.
     */
    private val referenceTime: Long? = clock.elapsedMillis()

    // Loaded features are reported with the interaction, failed ones with the failure.
    private fun recordFlag(flag: Boolean?, type: NotificationFeature) {
        // A null flag records nothing. A feature reported true on one call and false on another
        // ends up in both sets.
        if (flag != null) {
            if (flag == true) {
                enabledTypes.add(type)
            } else if (flag == false) {
                disabledTypes.add(type)
            }
        }
    }

    /**
     * Builds the base ThreadLog without action and target states, then adds the thread's analytics
     * id and trace id before storing it.
     */
    override fun addThread(thread: NotificationThread) {
        val protoEvent = toProtoEvent(thread, false).toBuilder() as ThreadLogBuilder
        protoEvent.copyOnWrite()
        var instance = protoEvent.instance as ThreadLog
        // Each proto field write in this file first calls copyOnWrite and re-reads instance. This
        // makes the write land on the builder's current message, and the OR-ed bit marks that
        // field as present.
        instance.bitField0 = instance.bitField0 or 8
        instance.analyticsId = thread.analyticsId
        val clientTrace: ClientTrace? = thread.payload.clientTrace
        // A thread with no client trace gets the id of ClientTrace.DEFAULT_INSTANCE.
        val traceId = (clientTrace ?: ClientTrace.DEFAULT_INSTANCE).id
        protoEvent.copyOnWrite()
        instance = protoEvent.instance as ThreadLog
        instance.bitField0 = instance.bitField0 or 0x10
        instance.clientTraceId = traceId
        events.add(protoEvent.build() as ThreadLog)
        relatedKeys.addAll(thread.relatedKeys)
    }

    override fun addThreads(list: List<NotificationThread>) = list.forEach(this::addThread)

    /**
     * Each media outcome is sorted into enabledTypes or disabledTypes by recordFlag. Absent
     * outcomes leave both sets untouched.
     */
    override fun addMediaResults(event: PostEvent) {
        recordFlag(event.collapsedIcon, NotificationFeature.COLLAPSED_ICON)
        recordFlag(event.expandedIcon, NotificationFeature.EXPANDED_ICON)
        recordFlag(event.bigPicture, NotificationFeature.BIG_PICTURE)
        recordFlag(event.messagingStyleAvatar, NotificationFeature.ANDROID_MESSAGING_STYLE_AVATAR)
        recordFlag(event.messagingStyleImages, NotificationFeature.ANDROID_MESSAGING_STYLE_IMAGES)
        recordFlag(event.messagingStyleShortcutIcon, NotificationFeature.ANDROID_MESSAGING_STYLE_SHORTCUT_ICON)
    }

    /**
     * A null account leaves all earlier account state as it was. Each branch overwrites only its
     * own fields, so ids set by an earlier call for another kind of account stay in place.
     */
    override fun setAccount(account: Account3?) {
        if (account != null) {
            this.accountInfo = account
            // Gaia fills gaiaId and accountId, DelegatedGaia fills accountId and both delegated
            // ids, and Fitbit fills only fitbitId. Any other representation changes nothing beyond
            // accountInfo.
            when (val representation: AccountRepresentation = account.representation()) {
                is Gaia -> {
                    gaiaId = account.gaiaId()
                    accountId = representation.a
                }

                is DelegatedGaia -> {
                    accountId = account.accountId()
                    delegatedGaiaId = representation.a
                    delegatedAccountId = account.delegatedAccountId()
                }

                is Fitbit -> {
                    fitbitId = representation.b
                }
            }
        }
    }

    /**
     * Builds a ThreadLog from a recipient using the same presence bits as toProtoEvent and
     * addThread, so the three kinds of entry share one layout in events.
     */
    override fun addRecipient(recipient: Recipient?) {
        if (recipient != null) {
            val identifier = recipient.identifier
            // An empty identifier produces no ThreadLog, but the recipient's relatedKeys are still
            // collected below.
            if (identifier.isNotEmpty()) {
                val protoEvent = ThreadLog.DEFAULT_INSTANCE.createBuilder() as ThreadLogBuilder
                protoEvent.copyOnWrite()
                var instance = protoEvent.instance as ThreadLog
                instance.bitField0 = instance.bitField0 or 1
                instance.identifier = recipient.identifier
                val version = recipient.version
                protoEvent.copyOnWrite()
                instance = protoEvent.instance as ThreadLog
                instance.bitField0 = instance.bitField0 or 2
                instance.version = version
                val creationId = recipient.creationId
                protoEvent.copyOnWrite()
                instance = protoEvent.instance as ThreadLog
                instance.bitField0 = instance.bitField0 or 4
                instance.creationId = creationId
                // The payload is read as AndroidPayload only when payloadCase is 12. Otherwise the
                // default instance supplies the analytics id and the trace, so the cast cannot
                // fail on other payload kinds.
                val analyticsId =
                    (if (recipient.payloadCase == 12) recipient.payload as AndroidPayload else AndroidPayload.DEFAULT_INSTANCE).analyticsId
                protoEvent.copyOnWrite()
                instance = protoEvent.instance as ThreadLog
                instance.bitField0 = instance.bitField0 or 8
                instance.analyticsId = analyticsId
                val clientTrace: ClientTrace? =
                    (if (recipient.payloadCase == 12) recipient.payload as AndroidPayload else AndroidPayload.DEFAULT_INSTANCE).clientTrace
                val traceId = (clientTrace ?: ClientTrace.DEFAULT_INSTANCE).id
                protoEvent.copyOnWrite()
                instance = protoEvent.instance as ThreadLog
                instance.bitField0 = instance.bitField0 or 0x10
                instance.clientTraceId = traceId
                val timestamp = recipient.timestamp
                protoEvent.copyOnWrite()
                instance = protoEvent.instance as ThreadLog
                instance.bitField0 = instance.bitField0 or 0x80
                instance.timestamp = timestamp
                // The overridden account is written only when it is non-empty. toProtoEvent
                // instead checks it for null.
                if (recipient.overriddenAccount.isNotEmpty()) {
                    val overriddenAccount = recipient.overriddenAccount
                    protoEvent.copyOnWrite()
                    instance = protoEvent.instance as ThreadLog
                    instance.bitField0 = instance.bitField0 or 0x200
                    instance.overriddenAccount = overriddenAccount
                }
                events.add(protoEvent.build() as ThreadLog)
            }
        }
        if (recipient != null) {
            relatedKeys.addAll(recipient.relatedKeys)
        }
    }

    override fun addRecipients(list: List<Recipient>) {
        list.forEach(this::addRecipient)
    }

    /**
     * Identifier entries carry only identifier, version, creationId and timestamp. They add no
     * analytics id, no trace id and no related keys.
     */
    override fun addThreadIdentifiers(list: List<ThreadIdentifier>) {
        list.forEach {
            val protoEvent = ThreadLog.DEFAULT_INSTANCE.createBuilder() as ThreadLogBuilder
            protoEvent.copyOnWrite()
            var instance = protoEvent.instance as ThreadLog
            instance.bitField0 = instance.bitField0 or 1
            instance.identifier = it.identifier
            protoEvent.copyOnWrite()
            instance = protoEvent.instance as ThreadLog
            instance.bitField0 = instance.bitField0 or 2
            instance.version = it.version
            protoEvent.copyOnWrite()
            instance = protoEvent.instance as ThreadLog
            instance.bitField0 = instance.bitField0 or 4
            instance.creationId = it.creationId
            protoEvent.copyOnWrite()
            instance = protoEvent.instance as ThreadLog
            instance.bitField0 = instance.bitField0 or 0x80
            instance.timestamp = it.timestamp
            events.add(protoEvent.build() as ThreadLog)
        }
    }

    /**
     * Every call builds a fresh context from the current state and draws a new request handle, so
     * two calls never share a handle unless the random draw repeats.
     */
    suspend fun buildEventContext(): EventContext {
        val sendingBuilder = EventContext.DEFAULT_INSTANCE.createBuilder() as EventContextBuilder
        sendingBuilder.copyOnWrite()
        var context = sendingBuilder.instance as EventContext
        val threads = context.threads
        // Unless threads.c() holds, the list is first replaced by bdhr.mutableCopy of itself; only
        // then does bdfn.addAll append the collected events.
        if (!threads.c()) {
            context.threads = bdhr.mutableCopy(threads)
        }
        bdfn.addAll(events, context.threads)
        val clientIdentifier = accountRegistry.clientIdentifier()
        sendingBuilder.copyOnWrite()
        context = sendingBuilder.instance as EventContext
        context.bitField0 = context.bitField0 or 1
        context.clientIdentifier = clientIdentifier

        // sendingInfo and channelInfo are always set, even when no account was given, in which
        // case null is passed through.
        val sendingInfo = sendingBackend.sendingInfo(accountInfo)
        sendingBuilder.copyOnWrite()
        context = sendingBuilder.instance as EventContext
        context.sendingInfo = sendingInfo
        context.bitField0 = context.bitField0 or 0x20

        val channelInfo = dispatcher.channelInfo(accountInfo?.representation(), interaction)
        sendingBuilder.copyOnWrite()
        context = sendingBuilder.instance as EventContext
        context.channelInfo = channelInfo
        context.bitField0 = context.bitField0 or 0x10

        // Skipped only when a caller has set startMicros to null after construction.
        startMicros?.let {
            sendingBuilder.copyOnWrite()
            context = sendingBuilder.instance as EventContext
            context.bitField0 = context.bitField0 or 0x100
            context.eventTimeMicros = it
        }
        channelConfig?.let {
            val prefsBuilder = ChannelPrefs.DEFAULT_INSTANCE.createBuilder() as ChannelPrefsBuilder
            prefsBuilder.copyOnWrite()
            val prefs = prefsBuilder.instance as ChannelPrefs
            prefs.channelConfig = it
            prefs.bitField0 = prefs.bitField0 or 1
            val channelPrefs = prefsBuilder.build() as ChannelPrefs
            sendingBuilder.copyOnWrite()
            context = sendingBuilder.instance as EventContext
            context.channelPrefs = channelPrefs
            context.bitField0 = context.bitField0 or 0x40
        }
        // The string ids are sent only when they are neither null nor empty. A Gaia account with
        // an empty id leaves bit 2 unset.
        if (!gaiaId.isNullOrEmpty()) {
            sendingBuilder.copyOnWrite()
            context = sendingBuilder.instance as EventContext
            context.bitField0 = context.bitField0 or 2
            context.gaiaId = gaiaId
        }
        if (!delegatedGaiaId.isNullOrEmpty()) {
            sendingBuilder.copyOnWrite()
            context = sendingBuilder.instance as EventContext
            context.bitField0 = context.bitField0 or 4
            context.delegatedGaiaId = delegatedGaiaId
        }
        if (!delegatedAccountId.isNullOrEmpty()) {
            sendingBuilder.copyOnWrite()
            context = sendingBuilder.instance as EventContext
            context.bitField0 = context.bitField0 or 2
            context.gaiaId = delegatedAccountId
        }
        fitbitId?.let {
            sendingBuilder.copyOnWrite()
            context = sendingBuilder.instance as EventContext
            context.bitField0 = context.bitField0 or 8
            context.fitbitUserId = it
        }
        // lifetime is written whenever timings exist. TimingInfo is added only for the interaction
        // or failure kinds checked next.
        timings?.let {
            val lifetime = it.lifetime
            sendingBuilder.copyOnWrite()
            context = sendingBuilder.instance as EventContext
            context.bitField0 = context.bitField0 or 0x200
            context.lifetime = lifetime
            // SHOWN_FORCED is not in this check, so forced shows get lifetime but no TimingInfo.
            if (interaction === InteractionType.SHOWN || interaction === InteractionType.SHOWN_REPLACED || interaction === InteractionType.REMOVED || failure === FailureType.DROPPED_BY_CLIENT) {
                val timingBuilder = TimingInfo.DEFAULT_INSTANCE.createBuilder() as TimingInfoBuilder
                // Latency is the construction-time elapsed reading minus the notification's start.
                // For example, referenceTime 5,000 and startTimeMillis 4,200 give 800 ms.
                val latency = referenceTime!! - it.startTimeMillis
                timingBuilder.copyOnWrite()
                var timing = timingBuilder.instance as TimingInfo
                timing.bitField0 = timing.bitField0 or 1
                timing.notificationLatencyMillis = latency
                // Each of these nullable timing values is dereferenced with !!, so for the kinds
                // above all of them must be set, or building throws a NullPointerException.
                val resolutionMillis = it.resolutionMillis!!
                timingBuilder.copyOnWrite()
                timing = timingBuilder.instance as TimingInfo
                timing.bitField0 = timing.bitField0 or 2
                timing.resolutionMillis = resolutionMillis
                val renderingMillis = it.renderingMillis!!
                timingBuilder.copyOnWrite()
                timing = timingBuilder.instance as TimingInfo
                timing.bitField0 = timing.bitField0 or 4
                timing.renderingMillis = renderingMillis
                val frameCount = it.frameCount!!
                timingBuilder.copyOnWrite()
                timing = timingBuilder.instance as TimingInfo
                timing.bitField0 = timing.bitField0 or 8
                timing.frameCount = frameCount
                val contentTrace = it.contentTrace!!
                timingBuilder.copyOnWrite()
                timing = timingBuilder.instance as TimingInfo
                timing.bitField0 = timing.bitField0 or 0x10
                timing.contentTrace = contentTrace
                val eventSequenceNumber = it.eventSequenceNumber!!
                timingBuilder.copyOnWrite()
                timing = timingBuilder.instance as TimingInfo
                timing.bitField0 = timing.bitField0 or 0x20
                timing.eventSequenceNumberDeprecated = eventSequenceNumber
                val timeSinceThreadRendered = it.timeSinceThreadRenderedMicros!!
                timingBuilder.copyOnWrite()
                timing = timingBuilder.instance as TimingInfo
                timing.bitField0 = timing.bitField0 or 0x80
                timing.timeSinceThreadRenderedMicros = timeSinceThreadRendered
                val type = it.type
                timingBuilder.copyOnWrite()
                timing = timingBuilder.instance as TimingInfo
                // The stored type is one below the Kotlin value, so type 2 is written as 1.
                timing.type = type - 1
                timing.bitField0 = timing.bitField0 or 0x40
                val timingInfo = timingBuilder.build() as TimingInfo
                sendingBuilder.copyOnWrite()
                context = sendingBuilder.instance as EventContext
                context.timingInfo = timingInfo
                context.bitField0 = context.bitField0 or 0x800
            }
        }
        // Random handle identifying this request.
        val requestHandle = random.nextInt(1000000000).toString()
        sendingBuilder.copyOnWrite()
        context = sendingBuilder.instance as EventContext
        context.bitField0 = context.bitField0 or 0x1000
        context.requestHandle = requestHandle
        return sendingBuilder.build() as EventContext
    }

    /**
     * Returns null only when both interaction and failure are null. Otherwise it returns a
     * PlatformEvent holding the context, exactly one payload and a platform number.
     */
    suspend fun buildLogEvent(): PlatformEvent? {
        val eventContext = buildEventContext()
        val sendingBuilder = LogData.DEFAULT_INSTANCE.createBuilder() as LogDataBuilder
        sendingBuilder.copyOnWrite()
        var data = sendingBuilder.instance as LogData
        data.event = eventContext
        data.bitField0 = data.bitField0 or 1
        // The interaction branch takes precedence. A failure passed alongside an interaction
        // affects only the timing check in buildEventContext, not the payload.
        if (interaction != null) {
            val interactionBuilder = InteractionInfo.DEFAULT_INSTANCE.createBuilder() as InteractionInfoBuilder
            interactionBuilder.copyOnWrite()
            var info = interactionBuilder.instance as InteractionInfo
            info.interaction = interaction.number
            info.bitField0 = info.bitField0 or 1
            // Shown states carry the unique interaction ids. ACTION_CLICK carries the thread id
            // and touch indexes. Other interactions carry neither.
            if (shownStates.contains(interaction)) {
                interactionBuilder.copyOnWrite()
                info = interactionBuilder.instance as InteractionInfo
                val ids = info.uniqueUserInteractionIds
                if (!ids.c()) {
                    info.uniqueUserInteractionIds = bdhr.mutableCopy(ids)
                }
                bdfn.addAll(uniqueIds, info.uniqueUserInteractionIds)
            } else if (InteractionType.ACTION_CLICK == interaction) {
                threadId?.let {
                    interactionBuilder.copyOnWrite()
                    info = interactionBuilder.instance as InteractionInfo
                    info.bitField0 = info.bitField0 or 2
                    info.threadIdDeprecated = it
                }
                // For example, tapIndex 1 sends bodyTouchIndex 0 and actionIndex 4 sends
                // actionTouchIndex 3. The value 0 sends nothing.
                if (tapIndex != 0) {
                    interactionBuilder.copyOnWrite()
                    info = interactionBuilder.instance as InteractionInfo
                    info.bodyTouchIndex = tapIndex - 1
                    info.bitField0 = info.bitField0 or 4
                }
                if (actionIndex != 0) {
                    interactionBuilder.copyOnWrite()
                    info = interactionBuilder.instance as InteractionInfo
                    info.actionTouchIndex = actionIndex - 1
                    info.bitField0 = info.bitField0 or 8
                }
            }
            clientInfo?.let {
                val client = it.toProto()
                interactionBuilder.copyOnWrite()
                info = interactionBuilder.instance as InteractionInfo
                info.client = client
                info.bitField0 = info.bitField0 or 0x100
            }
            // Layout, style, contents and size use the same rule: 0 is skipped and other values
            // are sent minus one. For example, styleType 5 is sent as style 4.
            if (layoutType != 0) {
                interactionBuilder.copyOnWrite()
                info = interactionBuilder.instance as InteractionInfo
                info.layout = layoutType - 1
                info.bitField0 = info.bitField0 or 0x80
            }
            threadStateAfter?.let {
                interactionBuilder.copyOnWrite()
                info = interactionBuilder.instance as InteractionInfo
                info.threadStateAfterDeprecated = it.number
                info.bitField0 = info.bitField0 or 0x4000
            }
            if (styleType != 0) {
                interactionBuilder.copyOnWrite()
                info = interactionBuilder.instance as InteractionInfo
                info.style = styleType - 1
                info.bitField0 = info.bitField0 or 0x8000
            }
            if (countType != 0) {
                interactionBuilder.copyOnWrite()
                info = interactionBuilder.instance as InteractionInfo
                info.contents = countType - 1
                info.bitField0 = info.bitField0 or 0x10000
            }
            // The size is wrapped in its own SizeInfo message. The failure branch builds the same
            // message.
            if (sizeType != 0) {
                val sizeBuilder = SizeInfo.DEFAULT_INSTANCE.createBuilder() as SizeInfoBuilder
                sizeBuilder.copyOnWrite()
                val size = sizeBuilder.instance as SizeInfo
                size.value = sizeType - 1
                size.bitField0 = size.bitField0 or 1
                val sizeInfo = sizeBuilder.build() as SizeInfo
                interactionBuilder.copyOnWrite()
                info = interactionBuilder.instance as InteractionInfo
                info.size = sizeInfo
                info.bitField0 = info.bitField0 or 0x1000
            }
            sourceInfo?.let {
                interactionBuilder.copyOnWrite()
                info = interactionBuilder.instance as InteractionInfo
                info.source = it.number
                info.bitField0 = info.bitField0 or 0x2000
            }
            presentation?.let {
                val presentationType = it.toProto()
                interactionBuilder.copyOnWrite()
                info = interactionBuilder.instance as InteractionInfo
                info.notificationPresentationType = presentationType
                info.bitField0 = info.bitField0 or 0x40000
            }
            // Only features whose flag was true are reported here. Features whose flag was false
            // appear only in a failure payload.
            if (!enabledTypes.isEmpty()) {
                interactionBuilder.copyOnWrite()
                info = interactionBuilder.instance as InteractionInfo
                val features = info.enabledFeatures
                if (!features.c()) {
                    info.enabledFeatures = bdhr.mutableCopy(features)
                }
                for (feature in enabledTypes) {
                    info.enabledFeatures.g(feature.number)
                }
            }
            val interactionInfo = interactionBuilder.build() as InteractionInfo
            sendingBuilder.copyOnWrite()
            data = sendingBuilder.instance as LogData
            data.payload = interactionInfo
            // Payload case 2 marks the oneof as holding InteractionInfo, and case 3 below marks
            // FailureInfo.
            data.payloadCase = 2
        } else {
            // With neither an interaction nor a failure there is nothing to report, so the logger
            // records the problem and no event is produced.
            val failureType = failure ?: run {
                logger.d().q("Failed to create clearcut event, both interaction and failure is null")
                return null
            }
            val failureBuilder = FailureInfo.DEFAULT_INSTANCE.createBuilder() as FailureInfoBuilder
            failureBuilder.copyOnWrite()
            var failureInfo = failureBuilder.instance as FailureInfo
            failureInfo.reason = failureType.number
            failureInfo.bitField0 = failureInfo.bitField0 or 1
            errorMessage?.let {
                failureBuilder.copyOnWrite()
                failureInfo = failureBuilder.instance as FailureInfo
                failureInfo.bitField0 = failureInfo.bitField0 or 0x20
                failureInfo.errorMessage = it
            }
            if (layoutType != 0) {
                failureBuilder.copyOnWrite()
                failureInfo = failureBuilder.instance as FailureInfo
                failureInfo.layoutType = layoutType - 1
                failureInfo.bitField0 = failureInfo.bitField0 or 2
            }
            // The features list is always prepared, even when disabledTypes is empty, in which
            // case the list gets no new entries.
            failureBuilder.copyOnWrite()
            failureInfo = failureBuilder.instance as FailureInfo
            val features = failureInfo.features
            if (!features.c()) {
                failureInfo.features = bdhr.mutableCopy(features)
            }
            for (feature in disabledTypes) {
                failureInfo.features.g(feature.number)
            }
            threadState?.let {
                // The ordinal is mapped through this table and then stored minus one. For example,
                // ordinal 3 maps to 7 and is written as 6, and ordinal 9 maps to 1001 and is
                // written as 1000. Ordinals above 15 throw IllegalArgumentException.
                val stateNumber = when (it.ordinal) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 7
                    4 -> 4
                    5 -> 5
                    6 -> 6
                    7 -> 8
                    8 -> 9
                    9 -> 1001
                    10 -> 10002
                    11 -> 10003
                    12 -> 10
                    13 -> 1002
                    14 -> 11
                    15 -> 12
                    else -> throw IllegalArgumentException("unknown enum value: $it")
                }
                failureBuilder.copyOnWrite()
                failureInfo = failureBuilder.instance as FailureInfo
                failureInfo.threadStateAfterEvent = stateNumber - 1
                failureInfo.bitField0 = failureInfo.bitField0 or 8
            }
            if (sizeType != 0) {
                val sizeBuilder = SizeInfo.DEFAULT_INSTANCE.createBuilder() as SizeInfoBuilder
                sizeBuilder.copyOnWrite()
                val size = sizeBuilder.instance as SizeInfo
                size.value = sizeType - 1
                size.bitField0 = size.bitField0 or 1
                val sizeInfo = sizeBuilder.build() as SizeInfo
                failureBuilder.copyOnWrite()
                failureInfo = failureBuilder.instance as FailureInfo
                failureInfo.size = sizeInfo
                failureInfo.bitField0 = failureInfo.bitField0 or 0x10
            }
            val failureProto = failureBuilder.build() as FailureInfo
            sendingBuilder.copyOnWrite()
            data = sendingBuilder.instance as LogData
            data.payload = failureProto
            data.payloadCase = 3
        }
        val sendingPlatform = PlatformEvent.DEFAULT_INSTANCE.createBuilder() as PlatformEventBuilder
        val logData = sendingBuilder.build() as LogData
        sendingPlatform.copyOnWrite()
        var platformEvent = sendingPlatform.instance as PlatformEvent
        platformEvent.data = logData
        platformEvent.bitField0 = platformEvent.bitField0 or 2
        // The platform ordinal is mapped and then stored minus one. For example, ordinal 0 maps to
        // 4 and is written as 3. Ordinals above 5 throw bwkq.
        val platform = when (platformType.ordinal) {
            0 -> 4
            1 -> 3
            2 -> 14
            3 -> 13
            4 -> 15
            5 -> 2
            else -> throw bwkq()
        }
        sendingPlatform.copyOnWrite()
        platformEvent = sendingPlatform.instance as PlatformEvent
        platformEvent.platform = platform - 1
        platformEvent.bitField0 = platformEvent.bitField0 or 4
        return sendingPlatform.build() as PlatformEvent
    }

    /**
     * The logger is used only when both interaction and failure are null. shownStates decides
     * which interactions carry uniqueIds.
     */
    companion object {
        private val logger = batd(LoggerPlatform.d("GnpSdk"))
        /**
         * SHOWN_FORCED appears here but not in buildEventContext's timing check, so forced shows
         * send unique ids without TimingInfo.
         */
        private val shownStates =
            Arrays.asList(
                InteractionType.SHOWN,
                InteractionType.SHOWN_REPLACED,
                InteractionType.SHOWN_FORCED
            )

        /**
         * Builds the common ThreadLog fields from a thread. withStates also adds the action type
         * and target state, which addThread never asks for.
         */
        @JvmStatic
        fun toProtoEvent(thread: BaseNotificationThread, withStates: Boolean): ThreadLog {
            val protoEvent = ThreadLog.DEFAULT_INSTANCE.createBuilder() as ThreadLogBuilder
            // The argument must really be a NotificationThread, or the cast throws
            // ClassCastException.
            val notificationThread = thread as NotificationThread
            protoEvent.copyOnWrite()
            var instance = protoEvent.instance as ThreadLog
            instance.bitField0 = instance.bitField0 or 1
            instance.identifier = notificationThread.identifier
            protoEvent.copyOnWrite()
            instance = protoEvent.instance as ThreadLog
            instance.bitField0 = instance.bitField0 or 2
            instance.version = notificationThread.version
            protoEvent.copyOnWrite()
            instance = protoEvent.instance as ThreadLog
            instance.bitField0 = instance.bitField0 or 4
            instance.creationId = notificationThread.creationId
            protoEvent.copyOnWrite()
            instance = protoEvent.instance as ThreadLog
            instance.bitField0 = instance.bitField0 or 0x80
            instance.timestamp = notificationThread.timestamp
            // A null overridden account is skipped. An empty string would still be written here,
            // unlike in addRecipient.
            notificationThread.overriddenAccount?.let {
                protoEvent.copyOnWrite()
                instance = protoEvent.instance as ThreadLog
                instance.bitField0 = instance.bitField0 or 0x200
                instance.overriddenAccount = it
            }
            if (withStates) {
                // Only action types 1, 2 and 5 are accepted, mapping to 1, 2 and 3 and stored
                // minus one, so 5 is written as 2. Any other value throws bwkq.
                val actionType = when (notificationThread.actionType) {
                    1 -> 1
                    2 -> 2
                    5 -> 3
                    else -> throw bwkq()
                }
                protoEvent.copyOnWrite()
                instance = protoEvent.instance as ThreadLog
                instance.actionType = actionType - 1
                instance.bitField0 = instance.bitField0 or 0x20
                // Target states other than 1 and 2 all fall to 3, which is stored as 2.
                val targetState = when (notificationThread.targetState) {
                    1 -> 1
                    2 -> 2
                    else -> 3
                }
                protoEvent.copyOnWrite()
                instance = protoEvent.instance as ThreadLog
                instance.targetState = targetState - 1
                instance.bitField0 = instance.bitField0 or 0x40
            }
            return protoEvent.build() as ThreadLog
        }
    }
}
