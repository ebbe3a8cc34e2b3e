/*
 * Adapts the Collaborator interface onto injected stores and helpers. Sending a request converts
 * the caller's Account and forwards it to collaboratorRequester, tagged COLLABORATOR_REQUEST.
 * Account removal, account updates and notification handling block the caller on scope while a job
 * object runs; each job receives this instance, so it can reach the public stores, fetchAccount
 * and reportEvent. Subscription checks go straight to subscriptionChecker.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.service.notification.StatusBarNotification
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runBlocking

class NotificationCollaborator(
    private val context: Context,
    config: ClientConfig,
    val accountRepository: AccountRepository,
    val accountFetcher: AccountFetcher,
    val registrationStore: RegistrationStore,
    val channelStore: ChannelStore,
    private val tokenStore: TokenStore,
    private val serviceProvider: Provider<YoutubeNotificationStreamz>,
    private val subscriptionChecker: SubscriptionChecker,
    val scope: CoroutineContext,
    val ioScope: CoroutineContext,
    private val collaboratorRequester: CollaboratorRequester
) : Collaborator {

    override suspend fun sendCollaboratorRequest(
        accountRepresentation: Account?,
        developerKey: String,
        youTubePromoProperties: YouTubePromoProperties,
        clientReportedTimeMs: bdfr,
    ) {
        // A null account stays null, and the requester is still called with it.
        val account: AccountRepresentation? = accountRepresentation?.toAccountRepresentation()
        collaboratorRequester.sendRequest(
            account,
            developerKey,
            youTubePromoProperties,
            clientReportedTimeMs,
            RequestReason.COLLABORATOR_REQUEST,
        )
    }

    override fun scheduleAccountRemoval(accountRepresentation: AccountRepresentation) {
        // runBlocking does not return until the removal job completes, so the caller sees its
        // effects right after this call.
        runBlocking(this.scope, OnAccountRemovedJob(this, accountRepresentation))
    }

    override fun scheduleAccountUpdate(accountRepresentation: AccountRepresentation, developerKeys: List<*>) {
        runBlocking(this.scope, OnAccountUpdatedJob(this, accountRepresentation, developerKeys))
    }

    override fun hasSubscription(accountRepresentation: AccountRepresentation, developerKey: String): Boolean {
        return this.subscriptionChecker.isSubscribed(accountRepresentation, developerKey)
    }

    override fun isNotificationHandled(notification: StatusBarNotification): Boolean {
        // The dismiss job's own Boolean result is what this method reports.
        return runBlocking(this.scope, NotificationDismissJob(this, notification))
    }

    /** Loads the stored account for [representation]; returns null when no representation is given. */
    @Throws(AccountFetchException::class)
    suspend fun fetchAccount(representation: AccountRepresentation?): Account? {
        if (representation == null) {
            return null
        }
        // A success carrying null is treated as an error. So a non-null representation yields
        // either a non-null Account or an AccountFetchException. The else branch throws for any
        // result type other than these two.
        return when (val result = this.accountFetcher.getAccount(representation)) {
            is StorageSuccess<*> -> {
                val account = result.value as Account?
                account ?: throw AccountFetchException("Account was not in storage")
            }
            is StorageFailure -> throw AccountFetchException("Failed to fetch account from storage")
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The service is fetched from the provider on each call. The event name is recorded under the
     * app package and the device SDK level.
     */
    fun reportEvent(event: CollaboratorEvent) {
        (this.serviceProvider.get() as YoutubeNotificationStreamz)
            .recordIndexedEvent(this.context.packageName, Build.VERSION.SDK_INT, event.name)
    }

    companion object {
        @JvmField
        val logger: batd = batd(LoggerPlatform.d("GnpSdk"))
    }
}
