package unnamed

import com.google.android.libraries.youtube.net.service.ServiceListener
import com.google.common.util.concurrent.ListenableFuture
import `j$`.time.Instant
import `j$`.time.temporal.ChronoUnit
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.guava.await

class MdxSessionLogger(
    private val remoteControlService: RemoteControlService,
    @JvmField val scope: bwwx,
    private val clock: TimeSource,
    mdxSessionManagerLazy: budf<MdxSessionManager>,
    eventLoggerLazy: budf<EventLogger>,
) {
    private val mdxSessionManager: MdxSessionManager by mdxSessionManagerLazy
    private val eventLogger: EventLogger by eventLoggerLazy

    suspend fun startSession(
        requestEvent: RemoteControlRequestBuilder,
        source: Int,
        requestTiming: RemoteControlOptions
    ): RemoteControlResponse {
        val requestType = requestEvent.instance.e ?: RemoteControlPayload.DEFAULT_INSTANCE
        val command = requestType.d ?: RemoteControlCommand.DEFAULT_INSTANCE
        val remotePlatform = command.e ?: RemoteControlAction.DEFAULT_INSTANCE
        // An unset action case maps to 25; unknown cases are rejected.
        val platform = when (remotePlatform.b) {
            0 -> 25
            in 1..24 -> remotePlatform.b
            else -> 0
        }
        if (platform == 0) {
            throw NullPointerException()
        }
        // Actions of case 19 and 21 must not carry a session id; all others need one.
        val needsSessionId = platform - 1 != 18 && platform - 1 != 20

        var sessionId: String = command.f
        if (needsSessionId) {
            if (sessionId.isEmpty()) {
                sessionId = UUID.randomUUID().toString()
                updateSessionId(requestEvent, sessionId)
            }
        } else if (sessionId.isNotEmpty()) {
            updateSessionId(requestEvent, null)
            sessionId = ""
        }

        val isAutokill = requestTiming.isInteractive ||
            ((requestEvent.instance.e ?: RemoteControlPayload.DEFAULT_INSTANCE).c
                ?: RemoteControlClientInfo.DEFAULT_INSTANCE).d

        val connection = mdxSessionManager.getActiveSession()
        val isWaking = connection?.getReceiverMatchState() == "DOES_NOT_MATCH_RECEIVER"

        var targetMatch = requestTiming.commandType
        if (targetMatch == 1) {
            val currentPayload = requestEvent.instance.e ?: RemoteControlPayload.DEFAULT_INSTANCE
            targetMatch = RemoteControlCommandTypes.forNumber(
                (currentPayload.d ?: RemoteControlCommand.DEFAULT_INSTANCE).d
            )
            if (targetMatch == 0) {
                targetMatch = 1
            }
        }

        val currentPayload = requestEvent.instance.e ?: RemoteControlPayload.DEFAULT_INSTANCE
        val actionReason = RemoteInterface.forNumber(
            (currentPayload.c ?: RemoteControlClientInfo.DEFAULT_INSTANCE).f
        ) ?: RemoteInterface.UNKNOWN_INTERFACE

        if (sessionId.isNotEmpty()) {
            if (eventLogger.isAsyncLoggingEnabled) {
                val pendingEvent = eventLogger.newPendingEvent(
                    RemoteControlStartedEventFiller(
                        sessionId,
                        source,
                        targetMatch,
                        isAutokill,
                        isWaking,
                        actionReason
                    ),
                    LogEventType.REMOTE_CONTROL_STARTED
                )
                val dispatcher = pendingEvent.owner.dispatcher
                pendingEvent.timestamp = dispatcher.currentTimestamp()
                dispatcher.enqueue(pendingEvent)
            } else {
                val logger = eventLogger
                val clientEvent = ClientLogEvent.DEFAULT_INSTANCE.createBuilder()
                val logEntry = RemoteControlStartedEvent.DEFAULT_INSTANCE.createBuilder()

                logEntry.copyOnWrite()
                logEntry.instance.apply {
                    b = b or 1
                    c = sessionId
                }

                if (source == 0) {
                    throw NullPointerException()
                }
                logEntry.copyOnWrite()
                logEntry.instance.apply {
                    d = source - 1
                    b = b or 2
                }

                if (targetMatch != 1) {
                    logEntry.copyOnWrite()
                    logEntry.instance.apply {
                        e = targetMatch - 1
                        b = b or 4
                    }
                }

                logEntry.copyOnWrite()
                logEntry.instance.apply {
                    b = b or 8
                    f = isAutokill
                }

                logEntry.copyOnWrite()
                logEntry.instance.apply {
                    b = b or 16
                    g = isWaking
                }

                if (actionReason != RemoteInterface.UNKNOWN_INTERFACE) {
                    logEntry.copyOnWrite()
                    logEntry.instance.apply {
                        h = actionReason.number
                        b = b or 32
                    }
                }

                val startedEvent = logEntry.build()
                clientEvent.copyOnWrite()
                clientEvent.instance.apply {
                    d = startedEvent
                    c = 543
                }
                logger.log(clientEvent.build())
            }
        }

        try {
            val service = remoteControlService
            val clientContext = service.contextHolder.clientContext
            if (clientContext != null) {
                requestEvent.copyOnWrite()
                requestEvent.instance.apply {
                    d = clientContext
                    b = b or 2
                }
            }
            val serviceRequest = RemoteControlServiceRequest(
                service.requestConfig,
                Objects.requireNonNull(service.identityProvider.getIdentity()),
                requestEvent
            )
            val client = service.client
            val executor: Executor = service.executor
            val requestFactory = client.requestFactory
            val listener = ServiceListener.noopListener()
            val configProvider = requestFactory.settings.configProvider
            // Flag 45416536 holds a long option value for the request; 0 when unset.
            val flagValue: Long = if (configProvider != null) {
                val flags = configProvider.getConfig().s ?: FlagSet.DEFAULT_INSTANCE
                val flag = flags.getFlagsMap()[45416536L]
                if (flag != null && flag.b == 2) {
                    flag.c as Long
                } else {
                    0L
                }
            } else {
                0L
            }
            val optionsBuilder = ServiceRequestOptions.builder(flagValue)
            (optionsBuilder as ServiceRequestOptionsBuilderImpl).transportSupplier =
                TransportSupplier(requestFactory.transport)
            val request = requestFactory.createRequest(
                serviceRequest,
                client.responsePrototype,
                listener,
                client.cacheConfig,
                client.cacheKeyProvider,
                bapr.b,
                optionsBuilder.build(),
                true
            )
            val future: ListenableFuture<*> = client.requestQueue.addAsync(request)

            val responseFunction = AsyncFunctionWrapper(ResponseFunction(request))
            val asyncTraceState = azqz.i.get() as aztc
            val asyncTrace = asyncTraceState.c.let {
                if (it == null || it === azsg.b) azro.m(asyncTraceState) else it
            }
            val sent = bbfe(future, azuw(asyncTrace, responseFunction))
            future.addListener(
                sent,
                if (executor !== bbgj.INSTANCE) Executor { bbim.d(executor, sent, it) } else executor
            )

            val resultFunction = ResultFunction()
            val resultTraceState = azqz.i.get() as aztc
            val resultTrace = resultTraceState.c.let {
                if (it == null || it === azsg.b) azro.m(resultTraceState) else it
            }
            val result = bbff(sent, azvc(resultTrace, resultFunction))
            sent.addListener(result, bbgj.INSTANCE)

            return result.await() as RemoteControlResponse
        } catch (exception: RemoteControlException) {
            logRemoteControlCompleted(sessionId)
            val response = RemoteControlResponse.DEFAULT_INSTANCE.createBuilder()
            val error = exception.error
            response.copyOnWrite()
            response.instance.apply {
                d = error
                b = b or 8
            }
            return response.build()
        } catch (exception: NetworkRequestException) {
            logRemoteControlCompleted(sessionId)
            val wrapped = RemoteControlException(exception)
            val response = RemoteControlResponse.DEFAULT_INSTANCE.createBuilder()
            val error = wrapped.error
            response.copyOnWrite()
            response.instance.apply {
                d = error
                b = b or 8
            }
            return response.build()
        }
    }

    private fun logRemoteControlCompleted(mediaSessionId: String) {
        mediaSessionId.takeIf { it.isNotEmpty() }?.let { sessionId ->
            if (eventLogger.isAsyncLoggingEnabled) {
                val pendingEvent = eventLogger.newPendingEvent(
                    RemoteControlCompletedEventFiller(sessionId),
                    LogEventType.REMOTE_CONTROL_COMPLETED
                )
                val dispatcher = pendingEvent.owner.dispatcher
                pendingEvent.timestamp = dispatcher.currentTimestamp()
                dispatcher.enqueue(pendingEvent)
            } else {
                val logger = eventLogger
                val clientEvent = ClientLogEvent.DEFAULT_INSTANCE.createBuilder()
                val logEntry = RemoteControlCompletedEvent.DEFAULT_INSTANCE.createBuilder()

                logEntry.copyOnWrite()
                logEntry.instance.apply {
                    b = b or 1
                    c = sessionId
                }

                logEntry.copyOnWrite()
                logEntry.instance.apply {
                    d = 2
                    b = b or 2
                }

                val completedEvent = logEntry.build()
                clientEvent.copyOnWrite()
                clientEvent.instance.apply {
                    d = completedEvent
                    c = 544
                }
                logger.log(clientEvent.build())
            }
        }
    }

    fun buildRequest(
        remoteAction: Int,
        eventType: ExtendedRemoteAction?,
        traceId: String,
        parentId: String,
        config: RemoteControlOptions
    ): RemoteControlRequest {
        val eventTypeRaw = config.commandType.takeIf { it != 1 } ?: when {
            eventType != null -> 3
            remoteAction != 0 -> 2
            else -> 1
        }

        val action = RemoteControlAction.DEFAULT_INSTANCE.createBuilder()
        val basicAction = BasicRemoteAction.DEFAULT_INSTANCE.createBuilder()
        if (remoteAction != 0) {
            basicAction.copyOnWrite()
            basicAction.instance.apply {
                c = remoteAction - 1
                b = b or 1
            }
        }
        val builtBasicAction = basicAction.build()
        action.copyOnWrite()
        action.instance.apply {
            c = builtBasicAction
            b = 1
        }

        if (eventType != null) {
            action.copyOnWrite()
            action.instance.apply {
                c = eventType
                b = 2
            }
        }

        return buildEvent(
            action.build(),
            traceId,
            parentId,
            RemoteControlOptions(config.isInteractive, eventTypeRaw)
        )
    }

    private fun updateSessionId(requestEvent: RemoteControlRequestBuilder, sessionId: String?) {
        val payload = (requestEvent.instance.e ?: RemoteControlPayload.DEFAULT_INSTANCE).toBuilder()
        val command = (payload.instance.d ?: RemoteControlCommand.DEFAULT_INSTANCE).toBuilder()
        command.copyOnWrite()
        command.instance.apply {
            if (sessionId != null) {
                b = b or 16
                f = sessionId
            } else {
                b = b and 16.inv()
                f = RemoteControlCommand.DEFAULT_INSTANCE.f
            }
        }
        val builtCommand = command.build()
        payload.copyOnWrite()
        payload.instance.apply {
            d = builtCommand
            b = b or 4
        }
        val builtPayload = payload.build()
        requestEvent.copyOnWrite()
        requestEvent.instance.apply {
            e = builtPayload
            b = b or 16
        }
    }

    fun buildEvent(
        requestEventType: RemoteControlAction,
        sessionContextId: String,
        instanceId: String,
        config: RemoteControlOptions
    ): RemoteControlRequest {
        val timestampMicros = ChronoUnit.MICROS.between(Instant.EPOCH, clock.now())

        val request = RemoteControlRequest.DEFAULT_INSTANCE.createBuilder()
        val payload = RemoteControlPayload.DEFAULT_INSTANCE.createBuilder()
        val command = RemoteControlCommand.DEFAULT_INSTANCE.createBuilder()

        command.copyOnWrite()
        command.instance.apply {
            e = requestEventType
            b = b or 8
        }

        command.copyOnWrite()
        command.instance.apply {
            b = b or 2
            c = timestampMicros
        }

        val commandType = config.commandType
        if (commandType != 1) {
            command.copyOnWrite()
            command.instance.apply {
                d = commandType - 1
                b = b or 4
            }
        }

        val builtCommand = command.build()
        payload.copyOnWrite()
        payload.instance.apply {
            d = builtCommand
            b = b or 4
        }

        val clientInfo = RemoteControlClientInfo.DEFAULT_INSTANCE.createBuilder()
        val identifier = ClientIdentifier.DEFAULT_INSTANCE.createBuilder()
        val identity = ClientIdentity.DEFAULT_INSTANCE.createBuilder()

        identity.copyOnWrite()
        identity.instance.apply {
            b = b or 4
            d = sessionContextId
        }

        identity.copyOnWrite()
        identity.instance.apply {
            b = b or 2
            c = instanceId
        }

        val builtIdentity = identity.build()
        identifier.copyOnWrite()
        identifier.instance.apply {
            c = builtIdentity
            b = 1
        }

        val builtIdentifier = identifier.build()
        clientInfo.copyOnWrite()
        clientInfo.instance.apply {
            c = builtIdentifier
            b = b or 1
        }

        val isInteractive = config.isInteractive
        clientInfo.copyOnWrite()
        clientInfo.instance.apply {
            b = b or 2
            d = isInteractive
        }

        val builtClientInfo = clientInfo.build()
        payload.copyOnWrite()
        payload.instance.apply {
            c = builtClientInfo
            b = b or 1
        }

        val builtPayload = payload.build()
        request.copyOnWrite()
        request.instance.apply {
            e = builtPayload
            b = b or 16
        }

        return request.build()
    }

    companion object {
        init {
            Loggers.create(String.format("%s.%s", "YT", MdxSessionLogger::class.simpleName), true)
        }

        @JvmField
        val defaultHandler: bwqh = DefaultHandler()
    }
}
