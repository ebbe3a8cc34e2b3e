package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import com.google.common.util.concurrent.ListenableFuture
import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.contrib.android.ProtoParsers.InternalDontUse
import `j$`.time.Duration
import `j$`.time.Instant
import java.util.HashSet
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.guava.await

class PassiveSignInController(
    val m_flagsProvider: LazyValue<FlagValues>,
    val m_handoffProvider: LazyValue<*>,
    val m_signInTargetProvider: LazyValue<*>,
    private val m_rpcClientProvider: LazyValue<HandoffServiceHolder>,
    private val m_resultSinkProvider: LazyValue<CommandExecutor>,
    private val m_handoffFuture: ListenableFuture<String>,
    parentCoroutineContext: CoroutineContext,
    val m_accountProvider: LazyValue<*>,
    private val m_activityLauncher: HostActivity,
    private val m_context: Context,
    private val m_sessionProvider: LazyValue<ScreenConnectionMonitor>,
    private val m_clientProvider: Provider<PassiveSignInStore>,
    private val m_flagRegistry: CastScreen,
    private val elementsConfiguration: LazyValue<*>,
) {

    var passiveSignInEnabled: Boolean = false
    var m_cachedPassiveResult: Boolean? = null
    var m_pendingRequest: ShowSignInRequest? = null

    init {
        // Eagerly resolves the lazy dependencies unless the flag turns this off.
        if (!m_flagRegistry.has(1073840093)) {
            m_handoffProvider.get()
            m_signInTargetProvider.get()
            m_rpcClientProvider.get()
            m_resultSinkProvider.get()
            m_sessionProvider.get()
            elementsConfiguration.get()
        }
    }

    val m_lock = DisposableBag(0)
    val m_pendingKeys = HashSet<String>()

    // Job of this controller's scope, a child of the parent context.
    val m_sessionCoroutineContext: CompletableJob
    val m_scope: CoroutineScope

    init {
        CoroutineScope(parentCoroutineContext)
        m_sessionCoroutineContext = SupervisorJob(parentCoroutineContext[Job])
        m_scope = CoroutineScope(parentCoroutineContext + m_sessionCoroutineContext)
        if (!m_flagRegistry.has(1073828657)) {
            m_activityLauncher.registerForActivityResult(
                ElementsActivity(),
                VisibilityAnimatorListener(this)
            )
        }
    }

    private fun experimentFlag(flags: FlagValues, flagId: Long): ExperimentFlagValue? {
        val snapshot = flags.snapshot ?: return null
        val config = snapshot.config().experimentConfig ?: ExperimentConfig.DEFAULT_INSTANCE
        return config.values[flagId] as ExperimentFlagValue?
    }

    private fun booleanFlag(flags: FlagValues, flagId: Long): Boolean {
        val entry = experimentFlag(flags, flagId)
        return entry != null && entry.valueCase == 1 && entry.value as Boolean
    }

    private fun longFlag(flags: FlagValues, flagId: Long): Long {
        val entry = experimentFlag(flags, flagId)
        return if (entry != null && entry.valueCase == 2) entry.value as Long else 0L
    }

    private fun getHandoffTimeout(): Duration {
        val timeout = Duration.ofSeconds(longFlag(m_flagsProvider.get(), 45617025L))
        var result: Duration? = null
        if (!timeout.isZero && !timeout.isNegative) {
            if (booleanFlag(m_flagsProvider.get(), 45824796L)) {
                result = timeout
            }
        }
        return result ?: Duration.ofDays(30L)
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        if (requestCode == -1 && data != null) {
            if (data.hasExtra("com.google.android.libraries.youtube.mdx.tvsignin.keyResultCommand")) {
                val result = try {
                    val parcelable = data.getParcelableExtra<Parcelable>("com.google.android.libraries.youtube.mdx.tvsignin.keyResultCommand")!!
                    val proto = if (parcelable is Bundle) {
                        parcelable.classLoader = InternalDontUse::class.java.classLoader
                        parcelable.getParcelable<InternalDontUse>("protoparsers")!!
                    } else {
                        parcelable as InternalDontUse
                    }
                    proto.b(Command.getDefaultInstance().defaultInstanceForType, ExtensionRegistryLite.getGeneratedRegistry()) as Command
                } catch (e: bdij) {
                    throw RuntimeException(e)
                }
                m_resultSinkProvider.get().execute(result)
            }
        }
        m_pendingRequest = null
    }

    private fun isWithinWindow(
        lastUsedTs: bdju?,
        configuredWindow: Duration,
        fallbackWindow: Duration,
        currentTime: Instant
    ): Boolean {
        if (lastUsedTs != null) {
            val seconds = lastUsedTs.b
            val nanos = lastUsedTs.c
            // Only timestamps inside the valid protobuf range are considered.
            if (seconds >= -62135596800L && seconds <= 253402300799L && nanos >= 0 && nanos < 1000000000) {
                val window = if (!configuredWindow.isZero && !configuredWindow.isNegative) {
                    configuredWindow
                } else {
                    fallbackWindow
                }
                val previousTime = bdlo.a(lastUsedTs.b, lastUsedTs.c)
                val previousInstant = Instant.ofEpochSecond(previousTime.b, previousTime.c.toLong())
                val windowEnd = previousInstant.plus(window)
                return currentTime < windowEnd
            }
        }
        return false
    }

    suspend fun shouldPromptSignIn(request: ShowSignInRequest): Boolean {
        if (booleanFlag(m_flagsProvider.get(), 45740087L)) {
            return true
        }
        val target = request.target
        val useBrowserAccountId = booleanFlag(m_flagsProvider.get(), 45822926L)
        val deviceId: String = if (useBrowserAccountId) {
            request.screen.browserAccountId().orElse(null)?.takeIf { it.isNotEmpty() } ?: target.id
        } else {
            target.id
        }
        val fallbackDeviceId: String? = if (useBrowserAccountId) {
            target.id.takeUnless { deviceId == it }
        } else {
            null
        }
        if (useBrowserAccountId || booleanFlag(m_flagsProvider.get(), 45765129L)) {
            val store = m_clientProvider.get()
            store.dataStore.b { records -> records.withPromptRecorded(deviceId, fallbackDeviceId) }
        }
        val records = m_clientProvider.get().dataStore.c().first()

        val currentTime = Instant.now()
        val record = records.recordsMap[deviceId]
            ?: fallbackDeviceId?.let { records.recordsMap[it] }
        val lastPromptTime: bdju? = record?.lastPromptTime
        val promptCount = record?.promptCount ?: 0L

        val flags = m_flagsProvider.get()
        val promptWindow: Duration = if (booleanFlag(flags, 45765129L)) {
            val backoffFlag = experimentFlag(flags, 45764719L)
            val backoffBytes: bdgg? = if (backoffFlag != null) {
                if (backoffFlag.valueCase == 5) backoffFlag.value as bdgg else bdgg.d
            } else {
                null
            }
            var backoffConfig = bdmf.a
            var parsed = false
            if (backoffBytes != null) {
                try {
                    backoffConfig = bdhr.parseFrom(bdmf.a, backoffBytes, ExtensionRegistryLite.getGeneratedRegistry()) as bdmf
                    parsed = true
                } catch (e: bdij) {
                    Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: " + e.message, null)
                }
            }
            if (!parsed) {
                try {
                    backoffConfig = bdhr.parseFrom(bdmf.a, bdgg.d, ExtensionRegistryLite.getGeneratedRegistry()) as bdmf
                } catch (e: bdij) {
                    Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: " + e.message, null)
                }
            }
            val backoffSeconds: List<*> = backoffConfig.b ?: emptyList<Any>()
            if (backoffSeconds.isEmpty()) {
                getHandoffTimeout()
            } else {
                val index = promptCount.toInt().coerceAtMost(backoffSeconds.size - 1).coerceAtLeast(0)
                Duration.ofSeconds((backoffSeconds[index] as Number).toLong())
            }
        } else {
            getHandoffTimeout()
        }

        if (!isWithinWindow(lastPromptTime, promptWindow, getHandoffTimeout(), currentTime)) {
            val lastAnyPromptTime = records.lastPromptTime
            val cooldown = Duration.ofSeconds(longFlag(m_flagsProvider.get(), 45617024L))
            return !isWithinWindow(lastAnyPromptTime, cooldown, Duration.ofDays(1L), currentTime)
        }
        return false
    }

    @OptIn(FlowPreview::class)
    suspend fun requestHandoff(request: ShowSignInRequest) {
        val accountId: String = if (booleanFlag(m_flagsProvider.get(), 45822926L)) {
            request.screen.browserAccountId().orElse(null)?.takeIf { it.isNotEmpty() } ?: request.target.id
        } else {
            request.target.id
        }

        val sessionBuilder = HandoffSession.newBuilder()
            .setFeatureType(HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_SIGN_IN)
            .setSourceValue(1)
            .setClientValue(5)
        val endpoints = HandoffEndpointList.newBuilder()
            .addEndpoints(
                HandoffEndpoint.newBuilder()
                    .setScreenId(request.screen.screenId())
                    .setSessionId(request.session.id)
                    .setAccountId(accountId)
                    .setRequestId(request.requestId)
                    .build()
            )
            .build()
        sessionBuilder.setEndpoints(endpoints)

        val handoffToken = m_handoffFuture.await()

        // Device name: Settings.Global "device_name", then Settings.Secure
        // "bluetooth_name", then Build.MODEL.
        var name = Settings.Global.getString(m_context.contentResolver, "device_name")
        if (name == null) {
            name = Settings.Secure.getString(m_context.contentResolver, "bluetooth_name")
            if (name == null) {
                name = Build.MODEL
            }
        }

        val screen = request.screen
        val screenType = when (screen.screenType() - 1) {
            1 -> 3
            2 -> 2
            3, 5 -> 4
            else -> 1
        }
        val pairingInfo = PairingInfo.newBuilder()
            .setCredential(handoffToken)
            .setDeviceName(name)
            .setScreenTypeValue(screenType - 1)
            .setPairingMethodValue(3)
            .setEndpoint(
                HandoffEndpoint.newBuilder()
                    .setScreenId(screen.screenId())
                    .setSessionId(request.session.id)
                    .setAccountId(accountId)
                    .setRequestId(request.requestId)
                    .build()
            )
            .build()
        val payload = HandoffPayload.newBuilder()
            .setPairingInfo(pairingInfo)
            .build()
        sessionBuilder.setPayload(payload)
        val handoffSessionProto = sessionBuilder.build()

        try {
            val rpcClient = m_rpcClientProvider.get()
            val handoffRequest = HandoffRequest.newBuilder()
                .setHandoffSession(handoffSessionProto)
            val response = rpcClient.service.startHandoff(handoffRequest).await()
            if (response.hasCommand()) {
                m_resultSinkProvider.get().execute(response.command)
                val connectionMonitor = m_sessionProvider.get()
                val onConnected = { sendPassivePairing(this) }
                val cloudScreen = ScreenTypes.asCloudScreen(screen)
                val connectionStates: Flow<Boolean> = if (cloudScreen != null) {
                    flow { emitAll(connectionMonitor.connectionStates(cloudScreen)) }
                } else {
                    val dialScreen = screen as? DialScreen
                    if (dialScreen != null) {
                        callbackFlow {
                            val listener = connectionMonitor.addConnectionListener(dialScreen) { connected ->
                                trySend(connected)
                            }
                            awaitClose { connectionMonitor.removeConnectionListener(listener) }
                        }
                    } else {
                        flow { emit(screen.isConnected()) }
                    }
                }
                connectionStates
                    .timeout(ScreenConnectionMonitor.CONNECTION_TIMEOUT)
                    .onEach { connected -> if (connected) onConnected() }
                    .firstOrNull { connected -> connected }
            }
        } catch (e: HandoffRpcException) {
            Log.e("PassiveSignInController", "Failed to request handoff for passive sign-in.", e)
        }
    }

    companion object {
        // Sends the passive pairing command through the command executor.
        private fun sendPassivePairing(controller: PassiveSignInController) {
            val commandExecutor = controller.m_resultSinkProvider.get()
            val pairingCommand = PairingCommand.newBuilder()
                .setPairingId("PApin_pairing")
                .setPassive(true)
                .build()
            val command = Command.newBuilder()
                .setExtension(PairingCommand.pairingCommand, pairingCommand)
                .build()
            commandExecutor.execute(command)
        }
    }
}
