/*
 * Authenticates the registrations in a multilogin request and sends them as one protobuf update
 * over HTTP, returning results as StorageResultFound or StorageResultError values rather than
 * exceptions. sendMultiloginUpdate calls authenticateRegistrations, which pairs each registration
 * with its account by id. addAuthToRequest, addAuthToRequestRest and addFitbitToken then rebuild
 * each registration with exactly one kind of auth data. The request then goes to executeAndParse,
 * which calls postProto to serialize it and addAuthHeaders to set API key or spatula headers, runs
 * it on the transport, and maps the response or HTTP error to a result. Device flags read through
 * isFlagEnabled decide which header scheme is used, how retryable errors are classified, and
 * whether at least one registration must be authenticated.
 */
package unnamed

import android.content.Context
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.android.libraries.notifications.platform.registration.DelegatedGaia
import com.google.android.libraries.notifications.platform.registration.Fitbit
import com.google.android.libraries.notifications.platform.registration.Gaia
import com.google.android.libraries.notifications.platform.registration.YouTubeVisitor
import com.google.android.libraries.notifications.platform.registration.Zwieback
import com.google.android.libraries.phenotype.client.stable.DeviceFlag
import unnamed.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import googledata.experiments.mobile.gnp_android.features.Network
import googledata.experiments.mobile.gnp_android.features.RegistrationFeature
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.guava.future

/**
 * Client built from the transport, the registry that supplies the API key, the base URL that the
 * multilogin path is appended to, the token sources and an optional Fitbit token source; all
 * fields are read-only, so repeated calls on one instance share no mutable state.
 */
class GnpRegistrationClient(
    private val transport: HttpTransport,
    private val accountRegistry: AccountRegistry,
    private val baseUrl: String,
    private val authTokenProvider: AuthTokenProvider,
    private val context: Context,
    private val androidCert: String?,
    @JvmField val coroutineContext: CoroutineContext,
    private val fitbitAuthDataProvider: OptionalValue<FitbitAuthTokenSource>,
) : RegistrationClient2 {

    /**
     * Adds the authentication data of a single account to its registration.
     *
     * @param notificationAccount  The account to retrieve and add the token/ZwiebackId for.
     * @param forceRefresh If true, a refreshed token is requested.
     * @return A pair consisting of the new GNP Registration with the auth data added, as well as the result of the
     * add auth to request operation.
     */
    suspend fun addAuthToRequest(
        gnpRegistration: RegistrationRequest,
        zwiebackId: String?,
        notificationAccount: Account3,
        forceRefresh: Boolean
    ): Pair<RegistrationRequest, AuthTokenResult> {
        // Gaia accounts are handled inline; every other representation, null included, goes to
        // addAuthToRequestRest, whose else branch throws NoWhenBranchMatchedException for null or
        // unmatched types.
        return when (val accountType: AccountRepresentation? = notificationAccount.accountRepresentation) {
            is Gaia -> {
                // fetchAuthToken may rewrap certain failure types with this accountType attached,
                // so an error returned here can identify the account.
                val authTokenResult =
                    fetchAuthToken(accountType.a, accountType, forceRefresh)

                // A failed Gaia token does not drop the registration outright: when the account
                // has a name, an AuthError naming it replaces the auth data, and
                // authenticateRegistrations keeps it because its auth case is set.
                if (authTokenResult is StorageResultError) {
                    if (!notificationAccount.accountName.isNullOrEmpty()) {
                        // Attach an AuthError so that the registration can still be sent without the Gaia token.
                        val requestBuilder = gnpRegistration.toBuilder() as RegistrationRequestBuilder
                        // Edits go to the builder taken back out of the holder; gnpRegistration
                        // stays unchanged, because a protobuf toBuilder returns a separate
                        // builder.
                        val protoHolder = RegistrationRequestBuilderHolder(requestBuilder)
                        val registrationRequestBuilder = protoHolder.builder

                        // authenticateRegistrations reads authCase, so the auth fields form a
                        // oneof, and setting AuthError replaces any auth kind that was set before.
                        val authDataBuilder = registrationRequestBuilder.authData.toBuilder() as AuthData.Builder

                        val errorBuilder = AuthError.newBuilder()
                        errorBuilder.setAccount(notificationAccount.accountName!!)
                        // The failure message is optional; when it is null, the AuthError message
                        // field stays unset.
                        authTokenResult.error.message?.let { errorBuilder.setMessage(it) }

                        val error = errorBuilder.build() as AuthError
                        authDataBuilder.setAuthError(error)

                        registrationRequestBuilder.setAuthData(authDataBuilder.build() as AuthData)

                        // The original failure result is returned with the rebuilt request, so
                        // callers still see this account as failed.
                        Pair(registrationRequestBuilder.build() as RegistrationRequest, authTokenResult)
                    } else {
                        // Without an account name there is no AuthError to attach, so the input
                        // registration is returned as is; authenticateRegistrations keeps it only
                        // if it already carried auth data.
                        Pair(
                            gnpRegistration,
                            authTokenResult
                        )
                    }
                } else {
                    // A non-error result must carry a non-null value, and that value is cast to
                    // String below; a null value makes requireNotNull throw
                    // IllegalArgumentException.
                    val auth = requireNotNull(authTokenResult.valueOrNull()) { "Auth token is null" }
                    val requestBuilder = gnpRegistration.toBuilder() as RegistrationRequestBuilder
                    val protoHolder = RegistrationRequestBuilderHolder(requestBuilder)
                    val registrationRequestBuilder = protoHolder.builder

                    val authDataBuilder = registrationRequestBuilder.authData.toBuilder() as AuthData.Builder

                    val authBuilder = TokenAuth.newBuilder()
                    authBuilder.setToken(auth as String)

                    val authData = authBuilder.build() as TokenAuth
                    authDataBuilder.setTokenAuth(authData)

                    registrationRequestBuilder.setAuthData(
                        authDataBuilder.build() as AuthData
                    )

                    // Success is reported as StorageResultFound(Unit); the token itself travels
                    // only inside the rebuilt request.
                    Pair(registrationRequestBuilder.build() as RegistrationRequest, StorageResultFound(Unit))
                }
            }
            is DelegatedGaia -> {
                // Delegated Gaia accounts get the already matched representation, so the branch
                // below can read its fields without checking the type again.
                addAuthToRequestRest(gnpRegistration, zwiebackId, notificationAccount, accountType, forceRefresh)
            }
            else -> {
                addAuthToRequestRest(gnpRegistration, zwiebackId, notificationAccount, accountType, forceRefresh)
            }
        }
    }

    /**
     * Builds the authentication part of the registration for delegated Gaia, Fitbit, Zwieback and
     * YouTube visitor accounts.
     */
    private suspend fun addAuthToRequestRest(gnpRegistration: RegistrationRequest, zwiebackId: String?, notificationAccount: Account3, accountType: AccountRepresentation?, forceRefresh: Boolean): Pair<RegistrationRequest, AuthTokenResult> {
        // Each branch checks what its account kind needs and returns the untouched registration
        // with a failure result when something is missing; otherwise it returns a rebuilt
        // registration with one auth kind set and StorageResultFound(Unit).
        when (accountType) {
            is DelegatedGaia -> {
                val actualAccountName = notificationAccount.actualAccountName
                // The token is fetched for actualAccountName, while accountType.a is written as
                // the delegated user id; a null or empty name fails before any token request is
                // made.
                if (actualAccountName.isNullOrEmpty()) {
                    return Pair<RegistrationRequest, AuthTokenResult>(
                        gnpRegistration,
                        ChimeTaskFailureResult(
                            IllegalStateException("No actual account name found for delegated Gaia account"),
                            ChimeJobErrorCode.INVALID_REQUEST_NO_ACTUAL_NAME_FOR_DELEGATED_GAIA
                        )
                    )
                }

                val authTokenResult =
                    fetchAuthToken(actualAccountName, accountType, forceRefresh)

                // Unlike the Gaia branch, a failed delegated token attaches no AuthError, so
                // authenticateRegistrations stops the whole update when it sees this failure.
                if (authTokenResult is StorageResultError) {
                    return Pair<RegistrationRequest, AuthTokenResult>(gnpRegistration, authTokenResult)
                }

                val auth = requireNotNull(authTokenResult.valueOrNull()) { "Auth token is null" }
                val requestBuilder = gnpRegistration.toBuilder() as RegistrationRequestBuilder
                val protoHolder = RegistrationRequestBuilderHolder(requestBuilder)
                val registrationRequestBuilder = protoHolder.builder

                val authDataBuilder = registrationRequestBuilder.authData.toBuilder() as AuthData.Builder

                val authBuilder = DelegatedAuth.newBuilder()
                authBuilder.setToken(auth as String)
                authBuilder.setDelegatedUserId(accountType.a)

                val delegatedAuth = authBuilder.build() as DelegatedAuth
                authDataBuilder.setDelegatedAuth(delegatedAuth)

                registrationRequestBuilder.setAuthData(
                    authDataBuilder.build() as AuthData
                )

                return Pair<RegistrationRequest, AuthTokenResult>(registrationRequestBuilder.build() as RegistrationRequest, StorageResultFound(Unit))
            }
            is Fitbit -> {
                // The Fitbit token source is optional; without it no token can be fetched, and the
                // result carries FITBIT_AUTH_DATA_PROVIDER_NOT_FOUND.
                if (!fitbitAuthDataProvider.isPresent()) {
                    return Pair<RegistrationRequest, AuthTokenResult>(
                        gnpRegistration,
                        ChimeTaskFailureResult(
                            IllegalArgumentException("fitbitAuthDataProvider not found, can't get fitbit auth token."),
                            ChimeJobErrorCode.FITBIT_AUTH_DATA_PROVIDER_NOT_FOUND
                        )
                    )
                }

                val fitbitTokenProvider =
                    fitbitAuthDataProvider.get()

                val authTokenResult =
                    fitbitTokenProvider.fetchToken()
                // addFitbitToken does the proto rebuilding, or passes the fetch failure back with
                // the registration unchanged.
                return addFitbitToken(gnpRegistration, authTokenResult)
            }
            is Zwieback -> {
                // The Zwieback id comes from the method argument, not from the account; a null id
                // fails with INVALID_REQUEST_NO_ZWIEBACK_ID, while an empty string is not rejected
                // here.
                if (zwiebackId == null) {
                    return Pair<RegistrationRequest, AuthTokenResult>(
                        gnpRegistration,
                        ZwiebackFailureResult(
                            IllegalArgumentException("Zwieback ID must not be null when registering Zwieback"),
                            ChimeJobErrorCode.INVALID_REQUEST_NO_ZWIEBACK_ID
                        )
                    )
                }

                val requestBuilder = gnpRegistration.toBuilder() as RegistrationRequestBuilder
                val protoHolder = RegistrationRequestBuilderHolder(requestBuilder)
                val registrationRequestBuilder = protoHolder.builder

                val authDataBuilder = registrationRequestBuilder.authData.toBuilder() as AuthData.Builder

                val authBuilder = ZwiebackAuth.newBuilder()
                authBuilder.setZwiebackId(zwiebackId)

                val zwiebackAuth = authBuilder.build() as ZwiebackAuth
                authDataBuilder.setZwiebackAuth(zwiebackAuth)

                registrationRequestBuilder.setAuthData(
                    authDataBuilder.build() as AuthData
                )

                return Pair<RegistrationRequest, AuthTokenResult>(registrationRequestBuilder.build() as RegistrationRequest, StorageResultFound(Unit))
            }
            is YouTubeVisitor -> {
                // YouTube visitor accounts use the same zwiebackId argument as the visitor id; a
                // null id fails with a ChimeTaskFailureResult, not a ZwiebackFailureResult.
                if (zwiebackId == null) {
                    return Pair<RegistrationRequest, AuthTokenResult>(
                        gnpRegistration,
                        ChimeTaskFailureResult(
                            IllegalArgumentException("Visitor ID must not be null when registering YouTube Visitor account"),
                            ChimeJobErrorCode.INVALID_REQUEST_NO_VISITOR_ID
                        )
                    )
                }

                val requestBuilder = gnpRegistration.toBuilder() as RegistrationRequestBuilder
                val protoHolder = RegistrationRequestBuilderHolder(requestBuilder)
                val registrationRequestBuilder = protoHolder.builder

                val authDataBuilder = registrationRequestBuilder.authData.toBuilder() as AuthData.Builder
                val authBuilder = VisitorAuth.newBuilder()
                authBuilder.setVisitorId(zwiebackId)

                val visitorAuth = authBuilder.build() as VisitorAuth
                authDataBuilder.setVisitorAuth(visitorAuth)

                registrationRequestBuilder.setAuthData(
                    authDataBuilder.build() as AuthData
                )

                return Pair<RegistrationRequest, AuthTokenResult>(registrationRequestBuilder.build() as RegistrationRequest, StorageResultFound(Unit))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Turns a Fitbit token result into auth data: classification 0 is read as StorageResultFound
     * holding a String token and set as FitbitAuth, classification 1 is returned as the error with
     * the registration unchanged, and any other value throws.
     */
    private fun addFitbitToken(
        gnpRegistration: RegistrationRequest,
        authTokenResult: AuthTokenResult
    ): Pair<RegistrationRequest, AuthTokenResult> {
        when (ResultClassifier.classify(authTokenResult)) {
            0 -> {
                // The cast expects classification 0 only for found results whose value is a
                // String; any other shape throws ClassCastException.
                val fitbitToken = (authTokenResult as StorageResultFound<*>).value as String

                val requestBuilder = gnpRegistration.toBuilder() as RegistrationRequestBuilder
                val protoHolder = RegistrationRequestBuilderHolder(requestBuilder)
                val registrationRequestBuilder = protoHolder.builder

                val authDataBuilder = registrationRequestBuilder.authData.toBuilder() as AuthData.Builder

                val authBuilder = FitbitAuth.newBuilder()
                authBuilder.setToken(fitbitToken)

                val fitbitAuth = authBuilder.build() as FitbitAuth
                authDataBuilder.setFitbitAuth(fitbitAuth)

                registrationRequestBuilder.setAuthData(
                    authDataBuilder.build() as AuthData
                )

                return Pair<RegistrationRequest, AuthTokenResult>(registrationRequestBuilder.build() as RegistrationRequest, StorageResultFound(Unit))
            }
            1 -> return Pair<RegistrationRequest, AuthTokenResult>(gnpRegistration, authTokenResult as StorageResultError)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Adds the authentication data to every registration of the multilogin request and returns the
     * request with the authenticated registrations together with the result for each account.
     */
    suspend fun authenticateRegistrations(
        gnpAccounts: List<Account3>,
        zwiebackId: String?,
        multiloginRequest: MultiloginRequest,
        forceRefresh: Boolean
    ): AuthTokenResult {
        // Registrations are matched to accounts by id below, and a size mismatch is rejected
        // first. Example: 2 registrations and 3 accounts return
        // INVALID_REQUEST_ACCOUNTS_LIST_SIZE_MISMATCH before any token is fetched.
        if (multiloginRequest.registrationsList.size != gnpAccounts.size) {
            return ChimeTaskFailureResult(
                IllegalStateException("GNP accounts list must match registrations list in size and order"),
                ChimeJobErrorCode.INVALID_REQUEST_ACCOUNTS_LIST_SIZE_MISMATCH
            )
        }

        val authenticatedRegistrations = ArrayList<RegistrationRequest>()
        // Keyed by account representation in insertion order, so the later firstOrNull and first
        // calls pick the earliest registration's result; a repeated representation keeps its first
        // position but holds the later result.
        val gaiaAuthResults = LinkedHashMap<AccountRepresentation?, AuthTokenResult>()

        for (registration in multiloginRequest.registrationsList) {
            // single throws unless exactly one account's id, as a string, equals the
            // registration's accountId, so ids must be unique and must cover every registration.
            val gnpAccount =
                gnpAccounts.single { it.id.toString() == registration.accountId }
            val (authenticatedRegistration2, authResult) =
                addAuthToRequest(registration, zwiebackId, gnpAccount, forceRefresh)

            // Every account's result is recorded, success or not, and is returned to the caller in
            // the result map.
            gaiaAuthResults[gnpAccount.accountRepresentation] = authResult
            if (authResult.isSuccess()) {
                authenticatedRegistrations.add(authenticatedRegistration2)
            } else {
                // Example: for a Gaia and a Zwieback registration, a failed Zwieback result is
                // returned at once, and the work already done for the Gaia registration is
                // discarded.
                if (gnpAccount.accountRepresentation !is Gaia) {
                    // If a Visitor, Fitbit, Delegated or Zwieback account's auth result failed, we need to stop the update here.
                    return authResult as StorageResultError
                }

                // A failed Gaia registration is only kept if it still carries auth data, such as an AuthError.
                val authData = authenticatedRegistration2.authData
                // A failed Gaia registration comes back either with an AuthError set, and is kept,
                // or unchanged; an unchanged one is kept only if it already had auth data.
                if (authData.authCase != AuthData.AuthCase.AUTH_NOT_SET) {
                    authenticatedRegistrations.add(authenticatedRegistration2)
                }
            }
        }

        // If Gaia authentication is required and no registration could be authenticated, we need to stop the update here.
        RegistrationFeature.a.b
        // The flag comes from the cache or is created with a false default, and isFlagEnabled
        // reads its current value.
        val requireAuthenticatedRegistrationFlag = (RegistrationFeatureFlagsImpl.flagCache.get(8)
            ?: RegistrationFeatureFlagsImpl.flagFactory.createBooleanFlag(8, "45848688", false)) as DeviceFlag.DeviceBooleanBaseFlag
        // Every success is added to the list, so an empty list means every result failed. The
        // isNotEmpty check keeps first() from throwing on an empty map. Example: two Gaia
        // registrations that both failed without account names return the first retryable result,
        // or else the first result.
        if (isFlagEnabled(requireAuthenticatedRegistrationFlag) &&
            multiloginRequest.registrationsList.isNotEmpty() &&
            authenticatedRegistrations.isEmpty()) {
            return (gaiaAuthResults.values.firstOrNull { it.isRetryable() }
                ?: gaiaAuthResults.values.first()) as StorageResultError
        }

        val multiloginRequestBuilder =
            multiloginRequest.toBuilder() as MultiloginRequestBuilder
        val protoHolder = MultiloginRequestBuilderHolder(multiloginRequestBuilder)
        val builder = protoHolder.builder

        // Registrations are replaced wholesale, so the ones left out are absent from the sent
        // request while their results stay in the map.
        builder.clearRegistrations()
        builder.addAllRegistrations(authenticatedRegistrations)

        val authenticatedRequest = builder.build() as MultiloginRequest
        // The found value is a Pair of the request and the per-account map; sendMultiloginUpdate
        // unpacks it with casts, so both sides must keep this shape.
        return StorageResultFound(
            Pair<MultiloginRequest, Map<AccountRepresentation?, AuthTokenResult>>(
                authenticatedRequest,
                gaiaAuthResults
            )
        )
    }

    /**
     * Authenticates the registrations and sends them to the server as a multilogin update.
     */
    @Throws(MalformedURLException::class)
    override suspend fun sendMultiloginUpdate(
        gnpAccounts: List<Account3>,
        zwiebackId: String?,
        multiloginRequest: MultiloginRequest,
        forceRefresh: Boolean
    ): AuthTokenResult {
        val authResult =
            authenticateRegistrations(gnpAccounts, zwiebackId, multiloginRequest, forceRefresh)
        // The URL is built before the auth result is checked, so a malformed baseUrl throws
        // MalformedURLException even when authentication failed.
        val requestUrl = URL(baseUrl.plus("/v1/multiloginupdate"))
        return when (authResult) {
            is StorageResultFound<*> -> {
                val accountToAuthResultMap =
                    (authResult.value as Pair<*, *>)

                val authenticatedRequest = accountToAuthResultMap.first as MultiloginRequest
                @Suppress("UNCHECKED_CAST")
                val authResultMap = accountToAuthResultMap.second as Map<AccountRepresentation?, AuthTokenResult>

                // The default instance passed here decides which parser executeAndParse uses on
                // the response body.
                val response: AuthTokenResult =
                    executeAndParse(
                        requestUrl,
                        authenticatedRequest,
                        RegistrationResponse.getDefaultInstance()
                    )

                // A found response is combined with the sent request and the per-account auth
                // results; any error is passed through unchanged.
                when (response) {
                    is StorageResultFound<*> -> StorageResultFound(
                        RegistrationResult(authenticatedRequest, response.value as RegistrationResponse, authResultMap)
                    )
                    else -> response as StorageResultError
                }
            }
            else -> authResult as StorageResultError
        }
    }

    /**
     * Fetches the auth token for the given account, requesting a refreshed one if [forceRefresh] is
     * set, and attaches the account to failed results.
     */
    suspend fun fetchAuthToken(accountName: String, account: AccountRepresentation, forceRefresh: Boolean): AuthTokenResult {
        // forceRefresh selects the refreshed-token call on authTokenProvider instead of the plain
        // one.
        var result: AuthTokenResult = if (!forceRefresh) {
                authTokenProvider.getAuthToken(accountName)
            } else {
                authTokenProvider.getRefreshedAuthToken(accountName)
            }

        // Three result types are rewrapped with the account attached while keeping cause and error
        // code: AuthTokenResultB becomes AccountAuthTokenA, and TokenResultB and TokenResultC both
        // become AccountAuthTokenB; every other result, success included, is returned as is.
        result = when (result) {
            is AuthTokenResultB -> {
                AccountAuthTokenA(
                    result.cause, account, result.errorCode)
            }
            is TokenResultB -> {
                AccountAuthTokenB(result.cause, account, result.errorCode)
            }
            is TokenResultC -> {
                AccountAuthTokenB(result.cause, account, result.errorCode)
            }
            else -> result
        }

        return result
    }

    /**
     * Sets the headers for one of two schemes chosen by a network flag. With the flag on, it sets
     * the API key, or fails when the key is empty, with no fallback. With the flag off, it sets
     * the spatula header from authTokenProvider.
     */
    suspend fun addAuthHeaders(
        httpRequestBuilder: HttpRequestBuilder
    ): AuthTokenResult {
        Network.a.b
        if (isFlagEnabled(NetworkFlagsImpl.apiKeyAuthFlag)) {
            if (accountRegistry.apiKey.isNotEmpty()) {
                httpRequestBuilder.setHeader(apiKeyHeader, accountRegistry.apiKey)
                // The package and certificate headers are set together, and only when androidCert
                // is non-empty.
                if (!androidCert.isNullOrEmpty()) {
                    httpRequestBuilder.setHeader(androidPackageHeader, context.packageName)
                    httpRequestBuilder.setHeader(androidCertHeader, androidCert)
                }
                return StorageResultFound(Unit)
            }
            return ChimeTaskFailureResult(
                IllegalStateException("One of Account Name, Zwieback or API Key must be set."),
                ChimeJobErrorCode.UNSUPPORTED_ACCOUNT_TYPE
            )
        }

        val spatulaResult = authTokenProvider.getSpatulaHeader()
        when (ResultClassifier.classify(spatulaResult)) {
            0 -> httpRequestBuilder.setHeader(spatulaHeader, (spatulaResult as StorageResultFound<*>).value as String)
            // A spatula failure is returned through FailureResults.withCause with a new
            // FailureMarker, and no header is set.
            1 -> return FailureResults.withCause(spatulaResult as StorageResultError, FailureMarker())
            else -> throw NoWhenBranchMatchedException()
        }
        return StorageResultFound(Unit)
    }

    /**
     * Assembles an HTTP request from the URL, the protobuf content type and the serialized
     * message, then adds auth headers; a null URL throws NullPointerException instead of returning
     * a failure result.
     */
    suspend fun postProto(
        requestUrl: URL?,
        requestMessage: MessageLite
    ): AuthTokenResult {
        val requestBuilder = HttpRequestBuilderImpl()
        requestBuilder.requestMethod =
            1
        requestBuilder.headers = HashMap()
        requestBuilder.url = requestUrl
            ?: throw NullPointerException("Null url")
        requestBuilder.contentType = "application/x-protobuf"
        requestBuilder.body = requestMessage.toByteArray()
        requestBuilder.requestMethod =
            2
        // Auth headers are added after the body is set, and a header failure returns the error
        // instead of a built request.
        val addBuilderResult = addAuthHeaders(requestBuilder)
        return when {
            addBuilderResult.isFailure() -> addBuilderResult as StorageResultError
            else -> StorageResultFound(requestBuilder.build())
        }
    }

    /**
     * Execute an HTTP request and parse the response.
     */
    suspend fun executeAndParse(
        requestUrl: URL,
        outboundMessage: MessageLite,
        inboundMessageDefaultInstance: MessageLite
    ): AuthTokenResult {
        // Failures in building the request or adding auth headers return before any network call.
        val postProtoResult: AuthTokenResult = postProto(requestUrl, outboundMessage)
        if (postProtoResult !is StorageResultFound<*>) {
            return postProtoResult as StorageResultError
        }

        val httpRequest = postProtoResult.value as HttpRequest
        val transportImpl = transport as HttpTransportImpl
        // The request runs in the transport's own scope through future and is awaited here; the
        // cast ties this method to HttpTransportImpl and throws ClassCastException for any other
        // transport.
        val httpResponse: HttpResponse =
            transportImpl.scope.future { transportImpl.executeRequest(httpRequest) }.await()

        // A non-null error marks failure and is classified in order: a conflict whose detail says
        // the token is already in use, then non-retryable failures, then a 401, then all other
        // retryable failures.
        if (httpResponse.error != null) {
            val httpResponseContent = httpResponse.body

            val responseCode =
                httpResponse.statusCode
            // Only a 409 with a body is inspected; the StatusProto parse sits outside the try
            // below, so its exception propagates to the caller.
            if (responseCode != null && responseCode == 409 && httpResponseContent != null) {
                val statusProto = StatusProto.parseFrom(httpResponseContent)
                if (statusProto.detailsList.isEmpty()) {
                    logger.atWarning().log("Got a conflict result with a status proto, but details are empty.")
                } else {
                    var errorInfoProto: ErrorInfoProto? = null
                    // Only the first detail is tried; if it does not parse, errorInfoProto stays
                    // null and the code falls through to the generic handling.
                    try {
                        errorInfoProto =
                            ErrorInfoProto.parseFrom((statusProto.detailsList[0] as TypeUrlAny).value)
                    } catch (e: Exception) {
                        // Do nothing as it was not possible to parse error details.
                    }
                    val errorDomain: String? = errorInfoProto?.domain

                    // Both domain and reason must match exactly for TOKEN_RESET_FAILURE. Example:
                    // a 409 with the expected domain but another reason falls through to the retry
                    // classification.
                    if (errorDomain != null && errorDomain == "notifications-pa.googleapis.com") {
                        val errorReason: String? = errorInfoProto?.reason
                        if (errorReason != null && errorReason == "TOKEN_ALREADY_IN_USE") {
                            return TokenResetFailure(httpResponse.error
                                ?: throw IllegalArgumentException("Error is null"), ChimeJobErrorCode.TOKEN_RESET_FAILURE)
                        }
                    }
                }
            }

            RegistrationFeature.a.b
            val retryFlag = (RegistrationFeatureFlagsImpl.flagCache.get(6)
                ?: RegistrationFeatureFlagsImpl.flagFactory.createBooleanFlag(6, "45844392", false)) as DeviceFlag.DeviceBooleanBaseFlag
            // isRetryableFailure gets the flag value; a non-retryable failure becomes HttpFailure
            // with UNKNOWN_HTTP_FAILURE, and a new FailureCause is used if error is null.
            return if (!httpResponse.isRetryableFailure(isFlagEnabled(retryFlag))) {
                HttpFailure(
                    httpResponse.error ?: FailureCause(),
                    ChimeJobErrorCode.UNKNOWN_HTTP_FAILURE
                )
            } else {
                val statusCode = httpResponse.statusCode
                // Example: a retryable 401 becomes HttpAuthFailure with HTTP_AUTH_FAILURE, and any
                // other retryable status becomes ServerFailure.
                if (statusCode != null && statusCode == 401) {
                    HttpAuthFailure(httpResponse.error ?: throw IllegalArgumentException("Error is null"), ChimeJobErrorCode.HTTP_AUTH_FAILURE)
                } else {
                    ServerFailure(
                        httpResponse.error ?: FailureCause(),
                        ChimeJobErrorCode.UNKNOWN_HTTP_FAILURE
                    )
                }
            }
        } else {
            // The body is parsed with the parser of the given default instance, so the caller
            // picks the response type. A null body throws from !!, and only the caught
            // InvalidProtocolBufferException becomes INVALID_RESPONSE_FAILED_TO_PARSE.
            return try {
                StorageResultFound(
                    Objects.requireNonNull(
                        inboundMessageDefaultInstance.getParserForType()
                            .parseFrom(httpResponse.body!!)
                    )
                )
            } catch (parseException: InvalidProtocolBufferException) {
                ChimeTaskFailureResult(
                    FailureCause(parseException),
                    ChimeJobErrorCode.INVALID_RESPONSE_FAILED_TO_PARSE
                )
            }
        }
    }

    companion object {
        /**
         * Shared by all instances; it logs the conflict response whose status details are empty.
         */
        val logger = SdkLogger(LogBackends.forName("GnpSdk"))

        private val apiKeyHeader: HeaderKey = createHeaderKey("X-Goog-Api-Key")

        private val spatulaHeader: HeaderKey = createHeaderKey("X-Goog-Spatula")

        private val androidCertHeader: HeaderKey = createHeaderKey("X-Android-Cert")

        private val androidPackageHeader: HeaderKey = createHeaderKey("X-Android-Package")

        private val authorizationHeader: HeaderKey =
            createHeaderKey("Authorization")

        // The following header keys are created and validated but not sent by this client.
        private val cookieHeader: HeaderKey = createHeaderKey("Cookie")

        private val googVisitorIdHeader: HeaderKey = createHeaderKey("X-Goog-Visitor-Id")

        private val fitbitTokenHeader: HeaderKey = createHeaderKey("X-Goog-Fitbit-Oauth-Token")

        /**
         * Names are checked to be ASCII and stored lowercased with Locale.US, so the stored form
         * does not depend on the device locale. Example: X-Goog-Api-Key becomes x-goog-api-key. A
         * non-ASCII name throws while the companion object initializes.
         */
        private fun createHeaderKey(name: String): HeaderKey {
            if (!CharacterMatcher.ASCII.matchesAllOf(name)) {
                throw IllegalArgumentException(
                    LenientFormat.format("Only ASCII characters are permitted in header keys: %s", name)
                )
            }
            return HeaderKeyImpl(name.lowercase(Locale.US))
        }

        /** Reads a device flag, using the cached value while it is still current. */
        private fun isFlagEnabled(flag: DeviceFlag.DeviceBooleanBaseFlag): Boolean {
            val cachedVersion = flag.c
            return if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
                flag.b
            } else {
                flag.ef(flag, null) as Boolean
            }
        }
    }

}
