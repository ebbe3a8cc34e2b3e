/*
 * Chooses the channel type used for registration and runs session waiting on a supplied coroutine
 * context. resolveChannelType consults a flag value only when a registration id exists; otherwise
 * it uses the type stored by the registration client.
 */
package unnamed

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class ChannelSelector(
    val flagProvider: Provider<*>,
    val featureProvider: Provider<*>,
    private val registrationClient: RegistrationClient,
    private val dispatcher: CoroutineContext,
    val timer: TimerSource,
    val registrationProvider: Provider<*>,
    accountRegistry: AccountRegistry
): SessionSource3 {
    override suspend fun awaitSession(session: SessionInfo) {
        // Runs FlowLambda on the dispatcher and suspends until it finishes.
        withContext(dispatcher, FlowLambda(this, session))
    }

    @Throws(bwxk::class)
    suspend fun resolveChannelType(): ChannelType {
        val id = registrationClient.fetchRegistrationId()
        // An empty id skips the flag, so unregistered clients get the client's stored type.
        if (id.length > 0) {
            // A configured channel name overrides the stored channel type
            val cached = RegistrationFlags.flagCache.get(9)
            // Reuses the cached flag when present, otherwise creates one with an empty default
            // value.
            val flag = (cached ?: RegistrationFlags.flagFactory.createFlag(9, "45731329", "")) as FilePhenotypeFlag<*>
            val channel = flag.get() as String?

            if (channel != null) {
                // Matching is exact and case-sensitive; any other value, such as "chime", falls
                // through to the stored type.
                if (channel == "CHIME") {
                    return ChannelType.CHIME
                } else if (channel == "GNP") {
                    return ChannelType.GNP
                }
            }
        }
        return registrationClient.fetchChannelType()
    }
}
