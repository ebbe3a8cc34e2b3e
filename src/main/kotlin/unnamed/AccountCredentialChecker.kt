/*
 * Gates notification registration on the account's auth token. registerWithCredentialCheck
 * optionally runs checkCredentials, times it into the RegistrationLatency, and on failure
 * dispatches a failure event and records it through the error reporter instead of registering.
 * Otherwise the proto targets are converted and passed to the Batcher. checkCredentials picks a
 * token source by account kind: authTokenProvider for Gaia and delegated Gaia, or the optional
 * Fitbit source.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.android.libraries.notifications.platform.registration.DelegatedGaia
import com.google.android.libraries.notifications.platform.registration.Fitbit
import com.google.android.libraries.notifications.platform.registration.Gaia
import javax.inject.Provider
import kotlinx.coroutines.launch

class AccountCredentialChecker(
    val context: Context,
    val accountRegistry: AccountRegistry,
    val registrationRequester: Batcher,
    val eventFactory: EventFactory,
    val errorReporterProvider: Provider<YoutubeNotificationStreamz>,
    private val authTokenProvider: AuthTokenProvider,
    val clock: ElapsedClock,
    private val fitbitAuthProvider: OptionalValue<FitbitAuthTokenSource>)
{

    /**
     * Checks the account's credentials (unless skipped) and, if they are valid, forwards the
     * registration request. Invalid credentials are logged and reported instead.
     */
    private suspend fun registerWithCredentialCheck(
        account: GnpAccount?,
        targets: List<TargetProto>,
        registrationContext: RegistrationContext,
        latency: RegistrationLatency,
        forceRegister: Boolean,
        bypassAuthCheck: Boolean,
        skipAuthCheck: Boolean,
        isRetry: Boolean,
    ) {
        // The check runs only for a non-null account whose representation's b() returns false, and
        // only when neither skipAuthCheck nor bypassAuthCheck is set; otherwise registration goes
        // ahead unchecked.
        if (account != null && !account.accountRepresentation.b() && !skipAuthCheck && !bypassAuthCheck) {
            val startTime = clock.now()
            val hasValidCredentials = checkCredentials(account)
            // Only the time spent in checkCredentials is recorded; a skipped check leaves this
            // latency field untouched.
            latency.credentialCheckDurationMs = clock.now() - startTime

            if (!hasValidCredentials) {
                val event = eventFactory.create(FailureType.RECIPIENT_INVALID_CREDENTIALS)
                event.withAccount(account)
                event.withTargets(targets)
                // The cast throws ClassCastException if the factory returns any other event type.
                val failureEvent = event as FailureEventImpl
                failureEvent.latency = latency
                // The dispatch runs in the event's own scope and is not awaited, so this method
                // continues before the event is sent.
                failureEvent.scope.launch { failureEvent.dispatch() }

                errorReporterProvider.get().recordRegistrationFailure(
                    context.packageName, Build.VERSION.SDK_INT, "RECIPIENT_INVALID_CREDENTIALS")
                // Returning here means no registration request is made for these targets.
                return
            }
        }

        val convertedTargets = targets.map { TargetConverter.fromProto(it) }

        registrationRequester.requestRegistration(
            account, convertedTargets, registrationContext, latency, forceRegister, isRetry, bypassAuthCheck)
    }

    suspend fun checkCredentials(account: GnpAccount?): Boolean {
        // A null account has nothing to check and counts as valid.
        if (account == null) return true

        val accountRepresentation: AccountRepresentation = account.accountRepresentation
        var status = false

        val authToken: AuthTokenResult = when (accountRepresentation) {
            is Gaia -> {
                authTokenProvider.getAuthToken(accountRepresentation.a)
            }

            is DelegatedGaia -> {
                val accountName: String? = account.actualAccountName

                // A delegated account without an actual name is treated as valid, so registration
                // is not blocked.
                if (accountName == null || accountName.length == 0) {
                    logger.atWarning().log("Actual account name is empty for delegated Gaia, skipping auth check.")

                    return true
                }

                authTokenProvider.getAuthToken(accountName)
            }

            is Fitbit -> {
                if (!fitbitAuthProvider.isPresent()) {
                    logger.atWarning().log("fitbitAuthDataProvider not found, can't get fitbit auth token.")

                    // A missing Fitbit source returns false, which blocks registration.
                    return status
                }

                fitbitAuthProvider.get().fetchAuthToken()
            }

            else -> throw IllegalStateException("Credentials can be checked only for Gaia or delegated Gaia accounts.")
        }

        // The failureCause() calls discard their results; only the failure kind decides the
        // outcome.
        if (authToken.isPermanentFailure()) {
            authToken.failureCause()
            status = false
        } else if (authToken.isTemporaryFailure()) {
            authToken.failureCause()
            // A temporary failure still counts as valid, so only a permanent failure stops
            // registration.
            status = true
        } else {
            status = true
        }
        return status
    }

    companion object {
        private val logger = Logger(LoggerBackendFactory.forName("GnpSdk"))
    }
}
