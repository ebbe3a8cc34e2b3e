/*
 * Keeps two cached auth results in step with their stores, and records server info and
 * per-identity entries. The first dispose call starts a coroutine that holds loadingState while it
 * reloads the primary result and then the secondary result into their holders. onSnapshotReady
 * copies a ConfigInfo snapshot into a ServerInfo and writes it to the server-info store.
 * cacheIdentityToken saves both holders' lastUrl and the session key under the current identity.
 */
package unnamed

import com.google.android.libraries.youtube.net.identity.Identity
import com.google.android.libraries.youtube.net.identity.IdentityResolver
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class IdentityTokenCache(
    val endpoints: AuthResultStores,
    clock: Clock3,
    val scope: CoroutineScope,
    private val cacheProvider: dagger.Lazy<AccountConfigRestorer>,
    private val identityResolverProvider: dagger.Lazy<IdentityResolver>,
) : VixSnapshotListener {

    /**
     * Held across both refreshes in dispose, so other code that locks it waits until both holders
     * are loaded.
     */
    val loadingState: Mutex = Mutex(false)

    /**
     * Becomes true on the first dispose call, so later calls return without launching another
     * load.
     */
    private val started = AtomicBoolean()
    val sessionKey = AtomicReference("")

    val primaryHandler =
        DynamicValueHolder(
            { it.toByteArray() },
            { PrimaryAuthResult.parseFrom(it) },
            PrimaryAuthResult.getDefaultInstance(),
            { it.isInitialized },
            false,
        )
    /**
     * Uses the same serializer, parser, default and isInitialized check as primaryHandler, but for
     * the secondary type; only the final flag differs, true here and false there.
     */
    val secondaryHandler =
        DynamicValueHolder(
            { it.toByteArray() },
            { SecondaryAuthResult.parseFrom(it) },
            SecondaryAuthResult.getDefaultInstance(),
            { it.isInitialized },
            true,
        )

    override fun dispose() {
        if (!started.compareAndSet(false, true)) {
            val ignored: ListenableFuture<*> = Futures.immediateVoidFuture()
            return
        }
        scope.launch {
            loadingState.withLock {
                refreshPrimaryCache()
                refreshSecondaryCache()
            }
        }
    }

    override fun onSnapshotReady(configInfo: ConfigInfo) {
        val serverInfoBuilder = ServerInfo.newBuilder()

        // A value is copied only when the snapshot's first case is 8; any other case writes the
        // default ConfigValue, still under ServerInfo case 1.
        val firstValue =
            if (configInfo.firstValueCase == 8) {
                configInfo.firstValue as ConfigValue
            } else {
                ConfigValue.getDefaultInstance()
            }
        serverInfoBuilder.copyOnWrite()
        serverInfoBuilder.instance.firstValueCase = 1
        serverInfoBuilder.instance.firstValue = firstValue

        val firstLabel = configInfo.firstLabel
        serverInfoBuilder.copyOnWrite()
        // Bit 1 marks firstLabel as present, and bit 2 does the same for secondLabel below.
        serverInfoBuilder.instance.bitField0 = serverInfoBuilder.instance.bitField0 or 1
        serverInfoBuilder.instance.firstLabel = firstLabel

        val secondValue =
            if (configInfo.secondValueCase == 10) {
                configInfo.secondValue as ConfigValue
            } else {
                ConfigValue.getDefaultInstance()
            }
        serverInfoBuilder.copyOnWrite()
        serverInfoBuilder.instance.secondValueCase = 3
        serverInfoBuilder.instance.secondValue = secondValue

        val secondLabel = configInfo.secondLabel
        serverInfoBuilder.copyOnWrite()
        serverInfoBuilder.instance.bitField0 = serverInfoBuilder.instance.bitField0 or 2
        serverInfoBuilder.instance.secondLabel = secondLabel
        val serverInfo = serverInfoBuilder.build()

        // The write replaces the whole stored ServerInfo and runs later in scope, so it may not be
        // done when this method returns.
        scope.launch { endpoints.serverInfoStore.updateData { serverInfo } }
    }

    suspend fun refreshSecondaryCache() {
        val config = endpoints.secondaryStore.data.first()
        // A missing result falls back to the default instance, so update always gets a non-null
        // result along with the stored value.
        val authResponse: SecondaryAuthResult =
            config.result ?: SecondaryAuthResult.getDefaultInstance()
        secondaryHandler.update(authResponse, config.value)
        secondaryHandler.updates.b(secondaryHandler.current)
    }

    suspend fun refreshPrimaryCache() {
        val config = endpoints.primaryStore.data.first()
        val authResponse: PrimaryAuthResult =
            config.result ?: PrimaryAuthResult.getDefaultInstance()
        primaryHandler.update(authResponse, config.value)
        primaryHandler.updates.b(primaryHandler.current)
    }

    fun cacheIdentityToken() {
        val accountConfigRestorer = cacheProvider.get()
        val identity: Identity = identityResolverProvider.get().getIdentity()
        // Both lastUrl values are read at call time, so an entry saved before dispose's load
        // finishes holds whatever the holders contained then.
        accountConfigRestorer.entries[identity] =
            IdentityEntry(
                primaryHandler.lastUrl,
                secondaryHandler.lastUrl,
                sessionKey.get(),
            )
    }
}
