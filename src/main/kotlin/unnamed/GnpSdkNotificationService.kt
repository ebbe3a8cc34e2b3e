package unnamed

import android.text.TextUtils
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag
import googledata.experiments.mobile.gnp_android.features.RegistrationFeature
import googledata.experiments.mobile.gnp_android.features.SyncFeature
import `j$`.util.DesugarCollections
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class GnpSdkNotificationService(
    private val clientInfo: ThreadStateRequestFactory,
    private val rpcClient: GnpRpcApi,
    private val notificationFetcher: RecordBuilder8,
    threadStore: ThreadStore,
    private val updateFetcher: SessionRecordBuilder,
    updateStore: UpdateStore,
    private val unregisterRequestFactory: UnregisterRequestFactory,
    private val preferenceRequestFactory: PreferenceRequestFactory,
    private val registrationClient: RegistrationRequestFactory,
    clientStore: ClientStore,
    serviceStore: ServiceStore,
    private val eventLogger: EventFactory,
    private val encryptionHandlerProvider: Provider<*>
) : NotificationService {
    companion object {
        private val logger: SdkLogger = SdkLogger(LoggerConfig.forTag("GnpSdk"))
    }

    private fun reportFailure(
        account: Account3?,
        response: RpcResponse,
        eventType: FailureType
    ) {
        if (response.error() != null) {
            val event = eventLogger.createEvent(eventType)
            event.setAccount(account)
            if (response.error() != null) {
                val error = response.error()!!
                (event as FailureEventImpl).errorClassName = error.javaClass.simpleName
            }
            val eventImpl = event as FailureEventImpl
            eventImpl.scope.launch { eventImpl.log() }
        }
    }

    override suspend fun updateThreadState(
        account: Account3,
        threads: List<ThreadUpdateRecord>,
        source: RequestInitiator
    ): GnpRpcResult {
        val requestBuilder =
            UpdateThreadStateRequest.DEFAULT_INSTANCE.createBuilder() as UpdateThreadStateRequestBuilder
        val clientId = clientInfo.config.clientId()
        requestBuilder.copyOnWrite()
        val request0 = requestBuilder.instance as UpdateThreadStateRequest
        request0.bitField0 = request0.bitField0 or 1
        request0.clientId = clientId

        for (thread in threads) {
            DslListWrapper(Objects.requireNonNull(DesugarCollections.unmodifiableList(
                (requestBuilder.instance as UpdateThreadStateRequest).threadUpdates)))
            val updateBuilder = ThreadStateUpdate.DEFAULT_INSTANCE.createBuilder() as ThreadStateUpdateBuilder
            val threadState = thread.threadState ?: DeviceInfo2.DEFAULT_INSTANCE
            updateBuilder.copyOnWrite()
            val update0 = updateBuilder.instance as ThreadStateUpdate
            update0.threadState = threadState
            update0.bitField0 = update0.bitField0 or 1

            val eventAction = thread.eventAction
            val registrationEvent = thread.registrationEvent
            var eventSource = EventSource.fromValue(thread.eventSourceValue)
            if (eventSource == 0) {
                eventSource = 1
            }
            var eventType = 3
            var channel = when (thread.channelType) {
                0 -> 2
                1 -> 3
                2 -> 4
                else -> 0
            }
            if (channel == 0) {
                channel = 1
            }
            var dropReason = DropReason.fromValue(thread.dropReasonValue)
            if (dropReason == 0) {
                dropReason = 1
            }

            val eventBuilder = ThreadEvent.DEFAULT_INSTANCE.createBuilder() as ThreadEventBuilder
            try {
                val target = if (channel == 4) {
                    clientInfo.targetCreator.createAlternateTarget(account)
                } else {
                    clientInfo.targetCreator.createTarget(account)
                }
                eventBuilder.copyOnWrite()
                val event0 = eventBuilder.instance as ThreadEvent
                event0.source = target
                event0.sourceCase = 2
            } catch (e: RequestPreparationException) {
                // Without a target the client id is sent as a plain description
                val errorMessage = "Chime Android SDK - Client Id [%s]".format(clientInfo.config.clientId())
                eventBuilder.copyOnWrite()
                val event0 = eventBuilder.instance as ThreadEvent
                event0.sourceCase = 1
                event0.source = errorMessage
            }

            if (registrationEvent.length > 0) {
                eventSource--
                val detailsBuilder = EventDetails.DEFAULT_INSTANCE.createBuilder() as EventDetailsBuilder
                detailsBuilder.copyOnWrite()
                val details0 = detailsBuilder.instance as EventDetails
                details0.eventSource = eventSource
                details0.bitField0 = details0.bitField0 or 4
                detailsBuilder.copyOnWrite()
                val details1 = detailsBuilder.instance as EventDetails
                details1.eventType = 9
                details1.bitField0 = details1.bitField0 or 1
                detailsBuilder.copyOnWrite()
                val details2 = detailsBuilder.instance as EventDetails
                details2.bitField0 = details2.bitField0 or 8
                details2.registrationEvent = registrationEvent
                val details = detailsBuilder.build() as EventDetails
                eventBuilder.copyOnWrite()
                val event1 = eventBuilder.instance as ThreadEvent
                event1.details = details
                event1.detailsCase = 4
            } else if (eventAction.length > 0) {
                eventSource--
                val detailsBuilder = EventDetails.DEFAULT_INSTANCE.createBuilder() as EventDetailsBuilder
                detailsBuilder.copyOnWrite()
                val details0 = detailsBuilder.instance as EventDetails
                details0.eventSource = eventSource
                details0.bitField0 = details0.bitField0 or 4
                when (eventAction) {
                    "com.google.android.libraries.notifications.NOTIFICATION_DROPPED" -> eventType = 14
                    "com.google.android.libraries.notifications.NOTIFICATION_SHOWN" -> eventType = 6
                    "com.google.android.libraries.notifications.NOTIFICATION_EXPIRED" -> eventType = 5
                    "com.google.android.libraries.notifications.NOTIFICATION_DISMISSED" -> eventType = 4
                    "com.google.android.libraries.notifications.NOTIFICATION_CLICKED" -> {}
                    else -> {
                        detailsBuilder.copyOnWrite()
                        val details1 = detailsBuilder.instance as EventDetails
                        details1.bitField0 = details1.bitField0 or 2
                        details1.customAction = eventAction
                        eventType = 2
                    }
                }
                detailsBuilder.copyOnWrite()
                val details1 = detailsBuilder.instance as EventDetails
                details1.eventType = eventType - 1
                details1.bitField0 = details1.bitField0 or 1
                if (eventAction == "com.google.android.libraries.notifications.NOTIFICATION_DROPPED") {
                    detailsBuilder.copyOnWrite()
                    val details2 = detailsBuilder.instance as EventDetails
                    details2.dropReason = dropReason - 1
                    details2.bitField0 = details2.bitField0 or 0x10
                }
                val details = detailsBuilder.build() as EventDetails
                eventBuilder.copyOnWrite()
                val event1 = eventBuilder.instance as ThreadEvent
                event1.details = details
                event1.detailsCase = 4
            }

            val event = eventBuilder.build() as ThreadEvent
            updateBuilder.copyOnWrite()
            val update1 = updateBuilder.instance as ThreadStateUpdate
            update1.event = event
            update1.bitField0 = update1.bitField0 or 2

            var platform = DevicePlatform.fromValue(thread.platformValue)
            if (platform == 0) {
                platform = 1
            }
            updateBuilder.copyOnWrite()
            val update2 = updateBuilder.instance as ThreadStateUpdate
            platform--
            update2.platform = platform
            update2.bitField0 = update2.bitField0 or 8

            DslListWrapper(Objects.requireNonNull(DesugarCollections.unmodifiableList(update2.identifiers)))
            val identifiers = thread.identifiers
            updateBuilder.copyOnWrite()
            val update3 = updateBuilder.instance as ThreadStateUpdate
            val currentIdentifiers = update3.identifiers
            if (!currentIdentifiers.isModifiable()) {
                update3.identifiers = ProtoMessage.mutableCopy(currentIdentifiers)
            }
            ProtoMessageBase.addAll(identifiers, update3.identifiers)

            val eventTimeMs = thread.eventTimeMs
            updateBuilder.copyOnWrite()
            val update4 = updateBuilder.instance as ThreadStateUpdate
            update4.bitField0 = update4.bitField0 or 0x10
            update4.eventTimeMs = eventTimeMs

            val updateTimeMicros = TimeUnit.MILLISECONDS.toMicros(clientInfo.clock.now().toEpochMilli())
            updateBuilder.copyOnWrite()
            val update5 = updateBuilder.instance as ThreadStateUpdate
            update5.bitField0 = update5.bitField0 or 0x20
            update5.updateTimeMicros = updateTimeMicros

            val threadUpdate = updateBuilder.build() as ThreadStateUpdate
            requestBuilder.copyOnWrite()
            val request1 = requestBuilder.instance as UpdateThreadStateRequest
            val currentUpdates = request1.threadUpdates
            if (!currentUpdates.isModifiable()) {
                request1.threadUpdates = ProtoMessage.mutableCopy(currentUpdates)
            }
            request1.threadUpdates.add(threadUpdate)
        }

        requestBuilder.copyOnWrite()
        val request2 = requestBuilder.instance as UpdateThreadStateRequest
        request2.initiator = source
        request2.bitField0 = request2.bitField0 or 4
        val request = requestBuilder.build() as UpdateThreadStateRequest

        val response = rpcClient.updateThreadState(account, request) as RpcResponse
        reportFailure(account, response, FailureType.FAILED_TO_UPDATE_THREAD_STATE)

        return GnpRpcResult(
            request,
            response.response(),
            response.error(),
            response.authError(),
            response.unrecoverable()
        )
    }

    override suspend fun fetchNotifications(
        account: Account3,
        timestamp: Long,
        fetchReason: FetchReason,
        initiator: RequestInitiator?
    ): GnpRpcResult {
        SyncFeature.INSTANCE.flags
        val cachedFlag = SyncFeatureFlagsImpl.FLAG_CACHE.get(0)
        val skipConfig = ((cachedFlag
            ?: SyncFeatureFlagsImpl.FLAG_FACTORY.createFlag(0, "45747455", SyncFlagConfigParser(), ""))
            as FilePhenotypeFlag<*>).get() as SyncFlagConfig

        return if (IntListAdapter(skipConfig.skippedReasons, SyncFlagConfig.REASONS_CONVERTER).contains(fetchReason)) {
            GnpRpcResult(null, null, RequestSkippedException(fetchReason), false, false)
        } else {
            fetchLatestNotifications(account, timestamp, fetchReason, initiator)
        }
    }

    override suspend fun fetchUpdatedNotifications(
        account: Account3,
        timestamp: Long,
        threadIds: List<String>,
        fetchReason: FetchReason,
        initiator: RequestInitiator?
    ): GnpRpcResult {
        SyncFeature.INSTANCE.flags
        val cachedFlag = SyncFeatureFlagsImpl.FLAG_CACHE.get(2)
        val skippedReasons = (((cachedFlag
            ?: SyncFeatureFlagsImpl.FLAG_FACTORY.createFlag(2, "45747454", SyncFlagConfigParser(), ""))
            as FilePhenotypeFlag<*>).get() as SyncFlagConfig).skippedReasons
        val converter = SyncFlagConfig.REASONS_CONVERTER
        if (IntListAdapter(skippedReasons, converter).contains(fetchReason)) {
            return GnpRpcResult(null, null, RequestSkippedException(fetchReason), false, false)
        }

        try {
            val sessionRecord = updateFetcher.buildSessionRecord(
                account, timestamp, threadIds, fetchReason, initiator
            ) as FetchUpdatedThreadsParams

            val requestDsl = FetchThreadsRequestDsl(
                FetchThreadsRequest.DEFAULT_INSTANCE.createBuilder() as FetchThreadsRequestBuilder
            )
            val clientId = sessionRecord.clientId
            val requestBuilder = requestDsl.builder
            requestBuilder.copyOnWrite()
            val request0 = requestBuilder.instance as FetchThreadsRequest
            request0.bitField0 = request0.bitField0 or 1
            request0.clientId = clientId

            val targetMetadata = sessionRecord.targetMetadata ?: TargetMetadata.DEFAULT_INSTANCE
            requestBuilder.copyOnWrite()
            val request1 = requestBuilder.instance as FetchThreadsRequest
            request1.targetMetadata = targetMetadata
            request1.bitField0 = request1.bitField0 or 2

            val renderContext = sessionRecord.renderContext ?: RenderContext.DEFAULT_INSTANCE
            requestBuilder.copyOnWrite()
            val request2 = requestBuilder.instance as FetchThreadsRequest
            request2.renderContext = renderContext
            request2.bitField0 = request2.bitField0 or 0x10

            val requestReason = FetchReason.forNumber(sessionRecord.fetchReason)
                ?: FetchReason.FETCH_REASON_UNSPECIFIED
            requestBuilder.copyOnWrite()
            val request3 = requestBuilder.instance as FetchThreadsRequest
            request3.fetchReason = requestReason.value
            request3.bitField0 = request3.bitField0 or 0x20

            DslListWrapper(Objects.requireNonNull(DesugarCollections.unmodifiableList(request3.identifiers)))
            val identifiers = sessionRecord.identifiers
            requestBuilder.copyOnWrite()
            val request4 = requestBuilder.instance as FetchThreadsRequest
            val currentIdentifiers = request4.identifiers
            if (!currentIdentifiers.isModifiable()) {
                request4.identifiers = ProtoMessage.mutableCopy(currentIdentifiers)
            }
            ProtoMessageBase.addAll(identifiers, request4.identifiers)

            val requestInitiator = sessionRecord.initiator ?: RequestInitiator.DEFAULT_INSTANCE
            requestBuilder.copyOnWrite()
            val request5 = requestBuilder.instance as FetchThreadsRequest
            request5.initiator = requestInitiator
            request5.bitField0 = request5.bitField0 or 0x40

            val version = sessionRecord.version
            requestBuilder.copyOnWrite()
            val request6 = requestBuilder.instance as FetchThreadsRequest
            request6.bitField0 = request6.bitField0 or 4
            request6.version = version

            requestBuilder.copyOnWrite()
            val request7 = requestBuilder.instance as FetchThreadsRequest
            request7.requestType = 2
            request7.bitField0 = request7.bitField0 or 0x80

            DslListWrapper(IntListAdapter(request7.surfaces, FetchThreadsRequest.SURFACES_CONVERTER))
            val surface = NotificationSurface.SYSTEM_TRAY
            requestBuilder.copyOnWrite()
            val request8 = requestBuilder.instance as FetchThreadsRequest
            val currentSurfaces = request8.surfaces
            if (!currentSurfaces.isModifiable()) {
                request8.surfaces = ProtoMessage.mutableCopy(currentSurfaces)
            }
            request8.surfaces.addInt(surface.value)

            // Only deleted and active threads are requested
            val filterBuilder = ThreadStateFilter.DEFAULT_INSTANCE.createBuilder() as ThreadStateFilterBuilder
            val statesConverter = ThreadStateFilter.STATES_CONVERTER
            DslListWrapper(IntListAdapter((filterBuilder.instance as ThreadStateFilter).states, statesConverter))
            val deleted = ThreadDeletionStatus.DELETED
            filterBuilder.copyOnWrite()
            val filter0 = filterBuilder.instance as ThreadStateFilter
            val states0 = filter0.states
            if (!states0.isModifiable()) {
                filter0.states = ProtoMessage.mutableCopy(states0)
            }
            filter0.states.addInt(deleted.value)
            DslListWrapper(IntListAdapter((filterBuilder.instance as ThreadStateFilter).states, statesConverter))
            val active = ThreadDeletionStatus.ACTIVE
            filterBuilder.copyOnWrite()
            val filter1 = filterBuilder.instance as ThreadStateFilter
            val states1 = filter1.states
            if (!states1.isModifiable()) {
                filter1.states = ProtoMessage.mutableCopy(states1)
            }
            filter1.states.addInt(active.value)
            val stateFilter = filterBuilder.build() as ThreadStateFilter

            requestBuilder.copyOnWrite()
            val request9 = requestBuilder.instance as FetchThreadsRequest
            request9.stateFilter = stateFilter
            request9.bitField0 = request9.bitField0 or 0x200
            val request = requestBuilder.build() as FetchThreadsRequest

            val response = rpcClient.fetchThreads(account, request) as RpcResponse
            val processedResponse = handleFetchResult(response, account)

            reportFailure(account, processedResponse, FailureType.FAILED_TO_FETCH_UPDATED_NOTIFICATIONS)

            return GnpRpcResult(
                sessionRecord,
                processedResponse.response(),
                processedResponse.error(),
                processedResponse.authError(),
                processedResponse.unrecoverable()
            )
        } catch (error: RequestPreparationException) {
            return GnpRpcResult(null, null, error, true, false)
        }
    }

    override suspend fun unregister(
        account: Account3,
        initiator: RequestInitiator
    ): GnpRpcResult {
        return try {
            val requestBuilder =
                RemoveTargetRequest.DEFAULT_INSTANCE.createBuilder() as RemoveTargetRequestBuilder
            val config = unregisterRequestFactory.config
            val clientId = config.clientId()
            requestBuilder.copyOnWrite()
            val request0 = requestBuilder.instance as RemoveTargetRequest
            request0.bitField0 = request0.bitField0 or 1
            request0.clientId = clientId

            val target = unregisterRequestFactory.targetCreator.createTarget(account)
            requestBuilder.copyOnWrite()
            val request1 = requestBuilder.instance as RemoveTargetRequest
            request1.target = target
            request1.bitField0 = request1.bitField0 or 2

            val pushAddressBuilder = DevicePushAddress.DEFAULT_INSTANCE.createBuilder() as DevicePushAddressBuilder
            val gcmBuilder = GcmPushAddress.DEFAULT_INSTANCE.createBuilder() as GcmPushAddressBuilder
            val projectNumber = java.lang.Long.parseLong(config.gcmSenderProjectId())
            gcmBuilder.copyOnWrite()
            val gcm0 = gcmBuilder.instance as GcmPushAddress
            gcm0.bitField0 = gcm0.bitField0 or 1
            gcm0.projectNumber = projectNumber
            val instanceId = unregisterRequestFactory.instanceIdProvider.instanceId()
            gcmBuilder.copyOnWrite()
            val gcm1 = gcmBuilder.instance as GcmPushAddress
            gcm1.bitField0 = gcm1.bitField0 or 2
            gcm1.instanceId = instanceId
            val gcmPushAddress = gcmBuilder.build() as GcmPushAddress
            pushAddressBuilder.copyOnWrite()
            val pushAddress0 = pushAddressBuilder.instance as DevicePushAddress
            pushAddress0.gcmPushAddress = gcmPushAddress
            pushAddress0.bitField0 = pushAddress0.bitField0 or 1
            val pushAddress = pushAddressBuilder.build() as DevicePushAddress

            requestBuilder.copyOnWrite()
            val request2 = requestBuilder.instance as RemoveTargetRequest
            request2.pushAddress = pushAddress
            request2.bitField0 = request2.bitField0 or 4
            requestBuilder.copyOnWrite()
            val request3 = requestBuilder.instance as RemoveTargetRequest
            request3.initiator = initiator
            request3.bitField0 = request3.bitField0 or 8
            val request = requestBuilder.build() as RemoveTargetRequest

            val response = rpcClient.removeTarget(account, request) as RpcResponse
            reportFailure(account, response, FailureType.FAILED_TO_UNREGISTER)

            GnpRpcResult(
                request,
                response.response(),
                response.error(),
                response.authError(),
                response.unrecoverable()
            )
        } catch (error: RequestPreparationException) {
            GnpRpcResult(null, null, error, true, false)
        }
    }

    override suspend fun updatePrefs(
        account: Account3,
        prefs: NotificationPreferences,
        includeTarget: Boolean,
        source: RequestInitiator
    ): GnpRpcResult {
        return try {
            val requestBuilder =
                SetUserPreferenceRequest.DEFAULT_INSTANCE.createBuilder() as SetUserPreferenceRequestBuilder
            val clientId = preferenceRequestFactory.config.clientId()
            requestBuilder.copyOnWrite()
            val request0 = requestBuilder.instance as SetUserPreferenceRequest
            request0.bitField0 = request0.bitField0 or 1
            request0.clientId = clientId
            requestBuilder.copyOnWrite()
            val request1 = requestBuilder.instance as SetUserPreferenceRequest
            request1.initiator = source
            request1.bitField0 = request1.bitField0 or 8

            DslListWrapper(Objects.requireNonNull(DesugarCollections.unmodifiableList(request1.preferences)))
            val preferenceModels = (prefs as NotificationPreferencesImpl).entries
            val entries: MutableCollection<PreferenceEntry> = ArrayList(preferenceModels.size)
            for (preference in preferenceModels as List<NotificationPreference>) {
                val entryBuilder = PreferenceEntry.DEFAULT_INSTANCE.createBuilder() as PreferenceEntryBuilder
                val keyData = preference.key()
                val keyBuilder = PreferenceKey.DEFAULT_INSTANCE.createBuilder() as PreferenceKeyBuilder
                val key = (keyData as PreferenceKeyDataImpl).key
                keyBuilder.copyOnWrite()
                val key0 = keyBuilder.instance as PreferenceKey
                key0.bitField0 = key0.bitField0 or 1
                key0.key = key
                val dynamicKey = keyData.dynamicKey
                if (!TextUtils.isEmpty(dynamicKey)) {
                    keyBuilder.copyOnWrite()
                    val key1 = keyBuilder.instance as PreferenceKey
                    key1.bitField0 = key1.bitField0 or 2
                    key1.dynamicKey = dynamicKey
                }
                val preferenceKey = keyBuilder.build() as PreferenceKey
                entryBuilder.copyOnWrite()
                val entry0 = entryBuilder.instance as PreferenceEntry
                entry0.key = preferenceKey
                entry0.bitField0 = entry0.bitField0 or 1

                var preferenceValue = when (preference.value() - 1) {
                    1 -> 3
                    2 -> 2
                    else -> 1
                }
                entryBuilder.copyOnWrite()
                val entry1 = entryBuilder.instance as PreferenceEntry
                preferenceValue--
                entry1.preference = preferenceValue
                entry1.bitField0 = entry1.bitField0 or 2
                entries.add(entryBuilder.build() as PreferenceEntry)
            }

            requestBuilder.copyOnWrite()
            val request2 = requestBuilder.instance as SetUserPreferenceRequest
            val currentPreferences = request2.preferences
            if (!currentPreferences.isModifiable()) {
                request2.preferences = ProtoMessage.mutableCopy(currentPreferences)
            }
            ProtoMessageBase.addAll(entries, request2.preferences)

            if (includeTarget) {
                val target = preferenceRequestFactory.targetCreator.createTarget(account)
                requestBuilder.copyOnWrite()
                val request3 = requestBuilder.instance as SetUserPreferenceRequest
                request3.target = target
                request3.bitField0 = request3.bitField0 or 4
            }
            val request = requestBuilder.build() as SetUserPreferenceRequest

            val response = rpcClient.setUserPreference(account, request) as RpcResponse
            reportFailure(account, response, FailureType.FAILED_TO_UPDATE_PREFS)

            GnpRpcResult(
                request,
                response.response(),
                response.error(),
                response.authError(),
                response.unrecoverable()
            )
        } catch (error: RequestPreparationException) {
            GnpRpcResult(null, null, error, true, false)
        }
    }

    override suspend fun register(
        account: Account3,
        registrationSource: RegistrationReason,
        initiator: RequestInitiator
    ): GnpRpcResult {
        RegistrationFeature.INSTANCE.flags
        val cachedFlag = RegistrationFeatureFlagsImpl.FLAG_CACHE.get(4)
        val skipConfig = ((cachedFlag
            ?: RegistrationFeatureFlagsImpl.FLAG_FACTORY.createFlag(4, "45747746", RegistrationFlagConfigParser(), "CAM"))
            as FilePhenotypeFlag<*>).get() as RegistrationFlagConfig
        if (IntListAdapter(skipConfig.skippedReasons, RegistrationFlagConfig.REASONS_CONVERTER).contains(registrationSource)) {
            return GnpRpcResult(null, null, RequestSkippedException(registrationSource), false, false)
        }

        try {
            val pushAddress: DevicePushAddress
            try {
                val pushAddressBuilder =
                    DevicePushAddress.DEFAULT_INSTANCE.createBuilder() as DevicePushAddressBuilder
                val gcmBuilder = GcmPushAddress.DEFAULT_INSTANCE.createBuilder() as GcmPushAddressBuilder
                val projectNumber = java.lang.Long.parseLong(registrationClient.config.gcmSenderProjectId())
                gcmBuilder.copyOnWrite()
                val gcm0 = gcmBuilder.instance as GcmPushAddress
                gcm0.bitField0 = gcm0.bitField0 or 1
                gcm0.projectNumber = projectNumber
                val instanceId = registrationClient.instanceIdProvider.instanceId()
                gcmBuilder.copyOnWrite()
                val gcm1 = gcmBuilder.instance as GcmPushAddress
                gcm1.bitField0 = gcm1.bitField0 or 2
                gcm1.instanceId = instanceId
                val gcmPushAddress = gcmBuilder.build() as GcmPushAddress
                pushAddressBuilder.copyOnWrite()
                val pushAddress0 = pushAddressBuilder.instance as DevicePushAddress
                pushAddress0.gcmPushAddress = gcmPushAddress
                pushAddress0.bitField0 = pushAddress0.bitField0 or 1
                pushAddress = pushAddressBuilder.build() as DevicePushAddress
            } catch (e: RequestPreparationException) {
                val event = registrationClient.eventFactory.createEvent(FailureType.FAILED_TO_GET_IID)
                event.setAccount(account)
                val eventImpl = event as FailureEventImpl
                eventImpl.scope.launch { eventImpl.log() }
                throw e
            }

            val requestBuilder = StoreTargetRequest.DEFAULT_INSTANCE.createBuilder() as StoreTargetRequestBuilder
            val config = registrationClient.config
            val clientId = config.clientId()
            requestBuilder.copyOnWrite()
            val request0 = requestBuilder.instance as StoreTargetRequest
            request0.bitField0 = request0.bitField0 or 2
            request0.clientId = clientId

            val target = registrationClient.targetCreator.createTarget(account)
            requestBuilder.copyOnWrite()
            val request1 = requestBuilder.instance as StoreTargetRequest
            request1.target = target
            request1.bitField0 = request1.bitField0 or 4

            val blockingContext = registrationClient.blockingContext
            val renderContext = runBlocking(blockingContext) { registrationClient.getRenderContext(account) }
            requestBuilder.copyOnWrite()
            val request2 = requestBuilder.instance as StoreTargetRequest
            request2.renderContext = renderContext
            request2.bitField0 = request2.bitField0 or 8

            requestBuilder.copyOnWrite()
            val request3 = requestBuilder.instance as StoreTargetRequest
            request3.registrationReason = registrationSource.value
            request3.bitField0 = request3.bitField0 or 1

            requestBuilder.copyOnWrite()
            val request4 = requestBuilder.instance as StoreTargetRequest
            request4.pushAddress = pushAddress
            request4.bitField0 = request4.bitField0 or 0x10

            requestBuilder.copyOnWrite()
            val request5 = requestBuilder.instance as StoreTargetRequest
            request5.initiator = initiator
            request5.bitField0 = request5.bitField0 or 0x20

            // Counts the registration request by package and client id
            val packageName = registrationClient.context.packageName
            val metricClientId = config.clientId()
            val counter = registrationClient.metrics.registrationCounter.get() as MetricCounter
            val fieldValues = arrayOfNulls<Any>(4)
            fieldValues[0] = packageName
            fieldValues[1] = metricClientId
            fieldValues[2] = java.lang.Boolean.FALSE
            fieldValues[3] = fieldValues[2]
            counter.validateFields(fieldValues)
            counter.incrementBy(1L, MetricFieldSet(fieldValues))

            val targetIdStore = registrationClient.targetIdStore
            val storedTargetId: String = runBlocking((targetIdStore as TargetIdStoreImpl).blockingContext) {
                targetIdStore.readTargetId()
            }
            if (storedTargetId.length > 0) {
                requestBuilder.copyOnWrite()
                val request6 = requestBuilder.instance as StoreTargetRequest
                request6.bitField0 = request6.bitField0 or 0x40
                request6.targetId = storedTargetId
            } else if (account.internalTargetId() != null) {
                val internalTargetId = account.internalTargetId()
                    ?: throw IllegalArgumentException("Internal target id was null")
                requestBuilder.copyOnWrite()
                val request6 = requestBuilder.instance as StoreTargetRequest
                request6.bitField0 = request6.bitField0 or 0x40
                request6.targetId = internalTargetId
            }

            val targetExtensions = runBlocking(blockingContext) { registrationClient.getTargetExtensions(account) }
            if (targetExtensions != null) {
                DslListWrapper(Objects.requireNonNull(DesugarCollections.unmodifiableList(
                    (requestBuilder.instance as StoreTargetRequest).targetExtensions)))
                requestBuilder.copyOnWrite()
                val request7 = requestBuilder.instance as StoreTargetRequest
                val currentExtensions = request7.targetExtensions
                if (!currentExtensions.isModifiable()) {
                    request7.targetExtensions = ProtoMessage.mutableCopy(currentExtensions)
                }
                ProtoMessageBase.addAll(targetExtensions, request7.targetExtensions)
            }

            val ttlDays = config.registrationTtlDays().toInt()
            val ttlSeconds = ttlDays.toDuration(DurationUnit.DAYS).toLong(DurationUnit.SECONDS).toInt()
            requestBuilder.copyOnWrite()
            val request8 = requestBuilder.instance as StoreTargetRequest
            request8.bitField0 = request8.bitField0 or 0x80
            request8.ttlSeconds = ttlSeconds
            val request = requestBuilder.build() as StoreTargetRequest

            val response = rpcClient.storeTarget(account, request) as RpcResponse
            reportFailure(account, response, FailureType.FAILED_TO_REGISTER)

            return GnpRpcResult(
                request,
                response.response(),
                response.error(),
                response.authError(),
                response.unrecoverable()
            )
        } catch (e: RequestPreparationException) {
            return GnpRpcResult(null, null, e, true, false)
        }
    }

    override suspend fun updateThreadStateByToken(
        authToken: String,
        clientVersion: DeviceInfo2
    ): GnpRpcResult {
        val requestBuilder =
            UpdateThreadStateByTokenRequest.DEFAULT_INSTANCE.createBuilder() as UpdateThreadStateByTokenRequestBuilder
        requestBuilder.copyOnWrite()
        val request0 = requestBuilder.instance as UpdateThreadStateByTokenRequest
        request0.bitField0 = request0.bitField0 or 1
        request0.token = authToken
        requestBuilder.copyOnWrite()
        val request1 = requestBuilder.instance as UpdateThreadStateByTokenRequest
        request1.threadState = clientVersion
        request1.bitField0 = request1.bitField0 or 2
        val request = requestBuilder.build() as UpdateThreadStateByTokenRequest

        val response = rpcClient.updateThreadStateByToken(request) as RpcResponse
        reportFailure(null, response, FailureType.FAILED_TO_UPDATE_THREAD_STATE_BY_TOKEN)

        return GnpRpcResult(
            request,
            response.response(),
            response.error(),
            response.authError(),
            response.unrecoverable()
        )
    }

    suspend fun handleFetchResult(
        response: RpcResponse,
        account: Account3
    ): RpcResponse {
        val builder = RpcResponseBuilder()
        builder.authError = false
        builder.unrecoverableError = false
        builder.setFieldsMask = 3
        if (response.error() != null) {
            builder.error = response.error()
            builder.requestId = response.requestId()
            builder.authError = response.authError()
            builder.setFieldsMask = builder.setFieldsMask or 1
            builder.unrecoverableError = response.unrecoverable()
            builder.setFieldsMask = builder.setFieldsMask or 2
        } else {
            val fetchResponse = response.response() as FetchThreadsResponse?
            builder.fetchResponse = buildThreadLists(fetchResponse)
            builder.requestId = response.requestId()
        }
        return builder.build()
    }

    suspend fun fetchLatestNotifications(
        account: Account3,
        timestamp: Long,
        fetchReason: FetchReason,
        initiator: RequestInitiator?
    ): GnpRpcResult {
        return try {
            val request = notificationFetcher.buildRecord(account, timestamp, fetchReason, initiator) as FetchThreadsRequest
            val response = rpcClient.fetchThreads(account, request) as RpcResponse
            reportFailure(account, response, FailureType.FAILED_TO_FETCH_LATEST_NOTIFICATIONS)

            GnpRpcResult(
                request,
                response.response(),
                response.error(),
                response.authError(),
                response.unrecoverable()
            )
        } catch (error: RequestPreparationException) {
            GnpRpcResult(null, null, error, true, false)
        }
    }

    suspend fun decryptAndMergeThreadLists(response: FetchThreadsResponse): Any {
        if (response.encryptedThreadLists.isEmpty()) {
            return response.threads
        }
        val handlerOptional = (encryptionHandlerProvider as InstanceProvider).instance as OptionalValue
        if (!handlerOptional.isPresent()) {
            logger.atSevere().log("FetchEncryptionHandler is not present")
            return response.threads
        }
        val failureReason = OutcomeFailureReason.UNCAUGHT_EXCEPTION
        val outcome: Any = try {
            val handler = handlerOptional.get() as FetchEncryptionHandler
            SuccessOutcome(handler.decryptAndMergeThreadLists())
        } catch (e: Exception) {
            // Cancellation is rethrown instead of being reported as a failure
            val job = coroutineContext[Job]
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
            ExceptionFailure(e, failureReason)
        }
        return if (outcome is SuccessOutcome) {
            outcome.value
        } else if (outcome is FailureOutcome) {
            LogHelper.logWithCause(
                logger.atSevere(),
                "decryptAndMergeFrontendNotificationThreadLists Failed",
                outcome.cause()
            )
            response.threads
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    suspend fun buildThreadLists(response: FetchThreadsResponse?): ThreadListsResponse {
        if (response == null) {
            val emptyBuilder = ThreadListsResponse.DEFAULT_INSTANCE.createBuilder() as ThreadListsResponseBuilder
            return ThreadListsResponseDsl(emptyBuilder).builder.build() as ThreadListsResponse
        }

        val responseDsl = ThreadListsResponseDsl(
            ThreadListsResponse.DEFAULT_INSTANCE.createBuilder() as ThreadListsResponseBuilder
        )
        val sessionBuilder = responseDsl.builder
        val sessionId = response.sessionId
        sessionBuilder.copyOnWrite()
        val result0 = sessionBuilder.instance as ThreadListsResponse
        result0.bitField0 = result0.bitField0 or 1
        result0.sessionId = sessionId
        DslListWrapper(Objects.requireNonNull(DesugarCollections.unmodifiableList(result0.threads)))

        val mergedThreads = decryptAndMergeThreadLists(response)
        val sortedThreads = CollectionHelpers.sortedWith(mergedThreads as Iterable<*>, ThreadOrdering())

        val threadsBuilder = responseDsl.builder
        threadsBuilder.copyOnWrite()
        val result1 = threadsBuilder.instance as ThreadListsResponse
        val currentThreads = result1.threads
        if (!currentThreads.isModifiable()) {
            result1.threads = ProtoMessage.mutableCopy(currentThreads)
        }
        ProtoMessageBase.addAll(sortedThreads, result1.threads)
        return responseDsl.builder.build() as ThreadListsResponse
    }
}
