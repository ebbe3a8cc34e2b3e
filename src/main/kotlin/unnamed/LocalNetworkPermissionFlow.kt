/*
 * Decides and records the local network permission status. checkPermission works out whether the
 * permission counts as granted and reads the stored status. Depending on that status's ordinal, it
 * then stores the check result, asks the user for the permission, or brings the stored value in
 * line, and most of these paths log through sendEvent. sendEvent either builds the client event
 * proto itself or goes through the logger's event builder and a request proxy, depending on
 * eventBuilderEnabled. Each read and write uses a new LocalNetworkPermissionStore built from the
 * factory's data store and scope providers.
 */
package unnamed

import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class LocalNetworkPermissionFlow(
    val context: cy,
    private val permissionStore: Provider<LocalNetworkPermissionStore>,
    val scope: CoroutineScope,
    val backgroundDispatcher: CoroutineContext,
    private val eventLogger: InteractionLogger,
    private val experimentFlags: LocalNetworkFlags,
) {
    private fun sendEvent(status: MdxLocalNetworkPermissionStatus) {
        val loggingModule = eventLogger
        // When eventBuilderEnabled is false, the status is packed into a
        // LocalNetworkPermissionEvent, wrapped as payload case 537 of a ClientEvent and logged
        // directly; otherwise the logger builds the event.
        if (!loggingModule.eventBuilderEnabled) {
            val eventBuilder = LocalNetworkPermissionEvent.newBuilder()
            eventBuilder.copyOnWrite()
            eventBuilder.instance.statusNumber = status.value
            eventBuilder.instance.bitField0 = eventBuilder.instance.bitField0 or 2
            val eventData = eventBuilder.build()

            val requestBuilder = ClientEvent.newBuilder()
            requestBuilder.copyOnWrite()
            requestBuilder.instance.payload = eventData
            requestBuilder.instance.payloadCase = 537

            val request = requestBuilder.build()
            loggingModule.log(request)
            return
        }

        val startRequestEvent =
            loggingModule.createEvent(
                PermissionStatusEventDetails(status),
                ClientEventType.MDX_LOCAL_NETWORK_PERMISSION_RESPONSE_EVENT
            )
        val proxyRequest = startRequestEvent.request.proxy
        // The event's timestamp comes from the proxy's getTimeoutMs before the event is queued on
        // that same proxy.
        startRequestEvent.timestamp = proxyRequest.getTimeoutMs()
        proxyRequest.addEvent(startRequestEvent)
    }

    suspend fun checkPermission() {
        val flags = experimentFlags
        if (flags.sequence + 201 >= 0) {
            FlagDefaults.instance.enabled
        }
        FlagDefaults.instance.enabled
        val configSource = flags.configSource
        // With flag 45738960 on, the permission is only checked from SDK 37 onwards.
        val isPermissionGranted =
            if (configSource != null) {
                // A null flag map becomes the empty default, so the lookup below simply misses and
                // the permission counts as granted.
                val flagMap = configSource.currentConfig().flagMap ?: FlagMap.getDefaultInstance()
                val flag = flagMap.flags[45738960L]
                // Example: with the flag on, SDK 36 gives true without asking the system, while
                // SDK 37 gives true only when checkSelfPermission returns PERMISSION_GRANTED (0).
                if (flag != null && flag.valueCase == 1 && flag.value as Boolean) {
                    Build.VERSION.SDK_INT < 37 ||
                        ContextCompat.checkSelfPermission(
                            context,
                            "android.permission.ACCESS_LOCAL_NETWORK"
                        ) == 0
                } else {
                    // The flag is absent, holds another value case, or is false, so no system
                    // check is made.
                    true
                }
            } else {
                true
            }

        // The cast gives access to the factory's data store and scope providers, and it throws
        // ClassCastException for any other Provider implementation.
        val virtualPermissionStore = permissionStore as LocalNetworkPermissionStoreFactory

        val storage = LocalNetworkPermissionStore(
            virtualPermissionStore.dataStoreProvider.get(),
            virtualPermissionStore.scopeProvider.get()
        )
        val currentStatus = storage.getPermissionStatus()

        // Branches follow the declaration order of the status values.
        when (currentStatus.ordinal) {
            // Ordinal 0: the check result is stored first and then logged.
            0 -> {
                val newStatus =
                    if (isPermissionGranted) {
                        MdxLocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_AUTHORIZED
                    } else {
                        MdxLocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_DENIED
                    }

                LocalNetworkPermissionStore(
                    virtualPermissionStore.dataStoreProvider.get(),
                    virtualPermissionStore.scopeProvider.get()
                ).updatePermissionStatus(newStatus)

                sendEvent(newStatus)
            }

            1 -> {
                if (isPermissionGranted) {
                    // Logs AUTHORIZED, then stores AUTHORIZED; the event carries the new
                    // status.
                    sendEvent(MdxLocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_AUTHORIZED)
                    LocalNetworkPermissionStore(
                        virtualPermissionStore.dataStoreProvider.get(),
                        virtualPermissionStore.scopeProvider.get()
                    ).updatePermissionStatus(
                        MdxLocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_AUTHORIZED
                    )
                } else {
                    // The system request returns at once, so UNSPECIFIED is stored without waiting
                    // for the user's answer, and no event is sent on this path; 65280 is the
                    // request code that the result callback receives.
                    ActivityCompat.requestPermissions(
                        context,
                        arrayOf("android.permission.ACCESS_LOCAL_NETWORK"),
                        65280,
                    )
                    LocalNetworkPermissionStore(
                        virtualPermissionStore.dataStoreProvider.get(),
                        virtualPermissionStore.scopeProvider.get()
                    ).updatePermissionStatus(
                        MdxLocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_UNSPECIFIED
                    )
                }
            }

            else -> {
                // Any later ordinal: the check result is always logged, but it is written only
                // when it differs from the stored status.
                if (isPermissionGranted) {
                    sendEvent(MdxLocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_AUTHORIZED)

                    // Example: a stored AUTHORIZED status that reaches this branch with the check
                    // passing gives one AUTHORIZED event and no write.
                    if (currentStatus !== MdxLocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_AUTHORIZED) {
                        LocalNetworkPermissionStore(
                            virtualPermissionStore.dataStoreProvider.get(),
                            virtualPermissionStore.scopeProvider.get()
                        ).updatePermissionStatus(
                            MdxLocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_AUTHORIZED
                        )
                    }
                } else {
                    sendEvent(MdxLocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_DENIED)

                    if (currentStatus !== MdxLocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_DENIED) {
                        LocalNetworkPermissionStore(
                            virtualPermissionStore.dataStoreProvider.get(),
                            virtualPermissionStore.scopeProvider.get()
                        ).updatePermissionStatus(
                            MdxLocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_DENIED
                        )
                    }
                }
            }
        }
    }
}
