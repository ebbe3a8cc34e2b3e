/*
 * Implements AuthClient on top of the Play services auth library. getToken and getAccounts choose
 * at runtime between a proxy auth service and direct AuthUtil calls, based on device flags and
 * package checks, and fall back to AuthUtil on certain failures. Each flag is read from its slot
 * in the shared AuthMigrationFlags.flagCache, or from the factory when that slot is null. The
 * other methods check their arguments and the calling thread, then forward to AuthUtil. Methods
 * that block reject the main thread, except getAccounts, which waits through a TaskFuture there.
 */
package unnamed;

import com.google.android.gms.auth.GoogleAuthException;

import com.google.common.util.concurrent.MoreExecutors;
import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.auth.HasCapabilitiesRequest;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.aang.GetAccountsResponse;
import com.google.android.gms.auth.aang.GetTokenResponse;
import com.google.android.gms.auth.aang.GoogleAccount;
import com.google.android.gms.auth.aang.Oauth2TokenMetadata;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.gmscore.auth_account_client.features.GoogleAuthClientMigration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GmsAuthClient implements AuthClient {

    private final Context context;

    public GmsAuthClient(Context context) {
        this.context = context;
    }

    /**
     * Gets a token for the account and scope. If a flag says so, the account type is validated
     * first; then either AuthUtil.getTokenData runs directly or the proxy service is asked. Before
     * the proxy request, the account id is looked up, and the request is keyed by that id or by
     * the Account, depending on a second flag. Throws IllegalArgumentException for an empty
     * account name and IllegalStateException on the main thread.
     */
    @Override
    public final TokenData getToken(final Account account, final String scope, final Bundle options) throws IOException, GoogleAuthException {
        Context context = this.context;
        ClientInit.ensureInitialized(context);
        ProxyAuthService proxyAuthService = new DefaultProxyAuthService(context);
        AuthMigrationFlags flags = GoogleAuthClientMigration.a.b;
        AtomicReferenceArray flagCache = AuthMigrationFlags.flagCache;
        Object cachedFlag = flagCache.get(1);
        // Slot 1 holds the account-validation flag; if the slot is null, the factory builds it
        // with index 1.
        DeviceFlag$DeviceBooleanBaseFlag validateFlag = (DeviceFlag$DeviceBooleanBaseFlag) (cachedFlag == null
                ? AuthMigrationFlags.factory.createBooleanFlag(1, "45730562", true) : cachedFlag);
        int validateVersion = validateFlag.c;
        TokenData tokenData = null;
        boolean validateAccount;
        // Reads field b directly only when c is not -1 and is at least d.b; for example, c=5 with
        // d.b=3 reads b, while c=-1 always calls ef. The getClass call throws NullPointerException
        // if ef returned null, and the same pattern repeats for each flag below.
        if (validateVersion != -1 && validateVersion >= validateFlag.d.b) {
            validateAccount = validateFlag.b;
        } else {
            Object value = validateFlag.ef(validateFlag, null);
            value.getClass();
            validateAccount = (Boolean) value;
        }
        if (validateAccount) {
            TokenFetcher.validateAccountType(account);
        }
        // When the proxy should not be used, the whole request goes straight to AuthUtil and the
        // proxy service instance is never called.
        if (!AuthRequestHelper.shouldUseProxy(context.getPackageName(), proxyAuthService, context, ApiAvailability.INSTANCE)) {
            String str = AuthLog.TAG;
            return AuthUtil.getTokenData(context, account, scope, options);
        }
        try {
            String accountName = account.name;
            String str = AuthLog.TAG;
            // The same checks as getAccountId, so empty names and main-thread calls are rejected
            // before any remote work starts.
            if (TextUtils.isEmpty(accountName)) {
                throw new IllegalArgumentException("accountName must be provided");
            } else if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
            } else {
                AuthUtil.checkServicesVersion(context, 8400000);
                Bundle bundle = new Bundle();
                // A fresh account with the same name and the "com.google" type is used for the id
                // lookup, so the caller's account type plays no part in it.
                Account account2 = new Account(accountName, "com.google");
                AuthUtil.validateAccount(account2);
                // The id is the b field of the token data fetched with the account-id scope; an
                // empty id stops the request with IOException before the proxy is contacted.
                String gaiaId = AuthUtil.getTokenData(context, account2, "^^_account_id_^^", bundle).b;
                if (TextUtils.isEmpty(gaiaId)) {
                    throw new IOException("Could not fetch gaia id for account.");
                }
                Object cachedGaiaFlag = flagCache.get(10);
                // Slot 10 decides the request form: true keys the request by the looked-up id,
                // false keys it by the Account and the proxy service.
                DeviceFlag$DeviceBooleanBaseFlag gaiaFlag = (DeviceFlag$DeviceBooleanBaseFlag) (cachedGaiaFlag == null
                        ? AuthMigrationFlags.factory.createBooleanFlag(10, "45844796", false) : cachedGaiaFlag);
                int gaiaVersion = gaiaFlag.c;
                boolean useGaiaId;
                if (gaiaVersion != -1 && gaiaVersion >= gaiaFlag.d.b) {
                    useGaiaId = gaiaFlag.b;
                } else {
                    Object value = gaiaFlag.ef(gaiaFlag, null);
                    value.getClass();
                    useGaiaId = (Boolean) value;
                }
                // await blocks this worker thread, and a failed task surfaces as the
                // ExecutionException handled below.
                GetTokenResponse response = (GetTokenResponse) TaskUtil.await(proxyAuthService.getToken(useGaiaId
                        ? AuthRequestHelper.newTokenRequest(gaiaId, scope, options).build()
                        : AuthRequestHelper.newAccountTokenRequest(account, scope, proxyAuthService, options).build()));
                String token = response.a;
                Oauth2TokenMetadata metadata = response.b;
                List grantedScopes;
                Long expiration;
                // With no metadata, the TokenData gets a null expiration and null granted scopes.
                if (metadata != null) {
                    expiration = metadata.a;
                    grantedScopes = metadata.b;
                } else {
                    expiration = null;
                    grantedScopes = null;
                }
                // An empty or null token leaves tokenData null, which the next check turns into
                // IOException.
                if (!TextUtils.isEmpty(token)) {
                    tokenData = new TokenData(1, token, expiration, false, false, grantedScopes, null);
                }
                if (tokenData == null) {
                    throw new IOException("Token is null");
                }
            }
        } catch (ExecutionException e) {
            // If handleTokenException returns normally, the token is fetched again directly
            // through AuthUtil, and that result is returned.
            AuthRequestHelper.handleTokenException(e);
            String str = AuthLog.TAG;
            tokenData = AuthUtil.getTokenData(context, account, scope, options);
        } catch (InterruptedException e2) {
            // Restores the interrupt flag so callers can still see the interruption, then reports
            // it as IOException.
            Thread.currentThread().interrupt();
            throw new IOException(e2);
        }
        return tokenData;
    }

    /**
     * Checks that request.a is non-null and has a non-empty name, and rejects the main thread. It
     * then runs a HasCapabilitiesCall through AuthUtil.callService. The intValue call throws
     * NullPointerException if the service returned null.
     */
    @Override
    public final Integer hasCapabilities(final HasCapabilitiesRequest request) throws IOException, GoogleAuthException {
        final String TAG = AuthLog.TAG;

        if (request.a == null) {
            throw new NullPointerException("null reference");
        } else if (TextUtils.isEmpty(request.a.name)) {
            throw new IllegalArgumentException("Given String is empty or null");
        } else {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IllegalStateException("This call can involve network request. It is unsafe to call from main thread.");
            } else {
                final Context context = this.context;
                ClientInit.ensureInitialized(context);

                // Both the wall-clock time and the elapsed realtime are captured before the call
                // and passed to the callable.
                final long startTimeMs = System.currentTimeMillis();
                final long startTimeElapsedMs = SystemClock.elapsedRealtime();
                HasCapabilitiesCall callable = new HasCapabilitiesCall(request, context, startTimeMs, startTimeElapsedMs);
                Integer r = (Integer) AuthUtil.callService(context, AuthUtil.SERVICE, callable);
                r.intValue();
                return r;
            }
        }
    }

    /**
     * Forwards directly to AuthUtil.clearToken with no argument or thread checks.
     */
    @Override
    public final void clearToken(final String token) throws IOException, GoogleAuthException {
        final String TAG = AuthLog.TAG;
        final Context context = this.context;
        AuthUtil.clearToken(context, token);
    }

    /**
     * Looks up token data with the account-id scope on an account of this name with the
     * "com.google" type, and returns its b field. Unlike getToken, it does not reject an empty
     * result.
     */
    @Override
    public final String getAccountId(final String accountName) throws IOException, GoogleAuthException {
        final String prefix = AuthLog.TAG;
        final String accountName2 = accountName;
        if (TextUtils.isEmpty(accountName2)) {
            throw new IllegalArgumentException("accountName must be provided");
        } else if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        } else {
            final Context context = this.context;
            AuthUtil.checkServicesVersion(context, 8400000);
            Bundle bundle2 = new Bundle();
            Account account2 = new Account(accountName2, "com.google");
            AuthUtil.validateAccount(account2);
            final TokenData response = AuthUtil.getTokenData(context, account2, "^^_account_id_^^", bundle2);
            final String accountId = response.b;
            return accountId;
        }
    }

    /**
     * Lists accounts. The proxy path runs only when the slot 3 flag is on and the slot 9 package
     * list allows this package; otherwise AuthUtil.getAccounts answers. On the proxy path, an API
     * availability check runs first, and if it fails the method falls back to AuthUtil. Only after
     * that check are the accounts fetched.
     */
    @Override
    public final Account[] getAccounts() {
        try {
            Context context = this.context;
            ClientInit.ensureInitialized(context);
            ProxyAuthService proxyAuthService = new DefaultProxyAuthService(context);
            String packageName = context.getPackageName();
            AuthMigrationFlags flags = GoogleAuthClientMigration.a.b;
            AtomicReferenceArray flagCache = AuthMigrationFlags.flagCache;
            Object cachedFlag = flagCache.get(3);
            DeviceFlag$DeviceBooleanBaseFlag migrationFlag = (DeviceFlag$DeviceBooleanBaseFlag) (cachedFlag == null
                    ? AuthMigrationFlags.factory.createBooleanFlag(3, "45688934", false) : cachedFlag);
            int migrationVersion = migrationFlag.c;
            boolean migrationEnabled;
            if (migrationVersion != -1 && migrationVersion >= migrationFlag.d.b) {
                migrationEnabled = migrationFlag.b;
            } else {
                Object value = migrationFlag.ef(migrationFlag, null);
                value.getClass();
                migrationEnabled = (Boolean) value;
            }
            if (migrationEnabled) {
                Object cachedList = flagCache.get(9);
                // Slot 9 is a file-backed flag whose value is parsed by StringListParser; when the
                // slot is null, the factory builds it with an encoded default value.
                List legacyPackages = ((StringListMessage) ((FilePhenotypeFlag) (cachedList == null
                        ? AuthMigrationFlags.factory.createFileFlag(9, "45727091", new StringListParser(),
                        "Ch1jb20uZ29vZ2xlLmFuZHJvaWQuZ21zLmJhY2t1cAonY29tLmdvb2dsZS5hbmRyb2lkLmdtcy5zZW1hbnRpY2xvY2F0aW9uCi5jb20uZ29vZ2xlLmFuZHJvaWQuZ21zLnNlbWFudGljbG9jYXRpb25oaXN0b3J5Chtjb20uZ29vZ2xlLmFuZHJvaWQuZ21zLmZpZG8KIWNvbS5nb29nbGUuYW5kcm9pZC5nbXMuZ2FtZXNfZnVsbAobY29tLmdvb2dsZS5hbmRyb2lkLmdtcy5ob21lChpjb20uZ29vZ2xlLmFuZHJvaWQuZ21zLnBheQ")
                        : cachedList)).get()).values;
                // The proxy is used when the package is absent from the list, or when the list
                // also holds "-" plus the name. For package "a.b": the list ["a.b"] goes to
                // AuthUtil, ["x"] uses the proxy, and ["a.b", "-a.b"] uses the proxy.
                if (!legacyPackages.contains(packageName) || legacyPackages.contains("-".concat(String.valueOf(packageName)))) {
                    try {
                        ApiAvailability availability = ApiAvailability.INSTANCE;
                        ApiKeyHolder[] otherApis = new ApiKeyHolder[0];
                        Executor executor = ExecutorHolder.executor;
                        // The availability result is continued with AvailabilityContinuation on
                        // ExecutorHolder.executor, so the task waited on below includes that step.
                        PendingTask availabilityTask = availability.checkApiAvailability(proxyAuthService, otherApis)
                                .continueWith(executor, new AvailabilityContinuation());
                        // On the main thread, the task is waited on through a TaskFuture that a
                        // listener on the direct executor completes; other threads use
                        // TaskUtil.await.
                        if (Looper.getMainLooper() == Looper.myLooper()) {
                            TaskFuture future = new TaskFuture(availabilityTask);
                            availabilityTask.addListener(MoreExecutors.directExecutor(), new TaskFutureListener(future));
                            future.get();
                        } else {
                            TaskUtil.await(availabilityTask);
                        }
                        ApiLogger.INSTANCE.getClass();
                        context.getPackageName();
                    } catch (ExecutionException | InterruptedException e1) {
                        ApiLogger.INSTANCE.getClass();
                        context.getPackageName();
                        String str = AuthLog.TAG;
                        // Any failure or interruption of the availability check falls back to
                        // listing accounts directly.
                        return AuthUtil.getAccounts(context);
                    }
                    try {
                        GetAccountsRequestBuilder requestBuilder = new GetAccountsRequestBuilder();
                        requestBuilder.initBits = 3;
                        // The request is limited to the "com.google" account type.
                        requestBuilder.accountType = "com.google";
                        PendingTask accountsTask = proxyAuthService.getAccounts(requestBuilder.build());
                        Object r;
                        if (Looper.getMainLooper() == Looper.myLooper()) {
                            TaskFuture future = new TaskFuture(accountsTask);
                            accountsTask.addListener(MoreExecutors.directExecutor(), new TaskFutureListener(future));
                            r = future.get();
                        } else {
                            r = TaskUtil.await(accountsTask);
                        }
                        List accountList = ((GetAccountsResponse) r).a;
                        List accountsList = new ArrayList<>();
                        // Each returned account becomes an Account built from fields c and b; an
                        // empty response yields an empty array.
                        for (GoogleAccount googleAccount : (List<GoogleAccount>) accountList) {
                            accountsList.add(new Account(googleAccount.c, googleAccount.b));
                        }
                        return (Account[]) accountsList.toArray(new Account[0]);
                    } catch (ExecutionException e) {
                        AuthMigrationFlags errorFlags = GoogleAuthClientMigration.a.b;
                        Object cachedErrorFlag = AuthMigrationFlags.flagCache.get(7);
                        // Slot 7 decides whether a failed fetch may fall back: only when it is
                        // true does an ApiException with status code 17 return the AuthUtil list
                        // instead of failing.
                        DeviceFlag$DeviceBooleanBaseFlag errorFlag = (DeviceFlag$DeviceBooleanBaseFlag) (cachedErrorFlag == null
                                ? AuthMigrationFlags.factory.createBooleanFlag(7, "45882960", false) : cachedErrorFlag);
                        int errorVersion = errorFlag.c;
                        boolean fallBackOnError;
                        if (errorVersion != -1 && errorVersion >= errorFlag.d.b) {
                            fallBackOnError = errorFlag.b;
                        } else {
                            Object value = errorFlag.ef(errorFlag, null);
                            value.getClass();
                            fallBackOnError = (Boolean) value;
                        }
                        if (fallBackOnError) {
                            Throwable cause = e.getCause();
                            if (cause instanceof ApiException && ((ApiException) cause).status.f == 17) {
                                String str8 = AuthLog.TAG;
                                return AuthUtil.getAccounts(context);
                            }
                        }
                        // The cause is rethrown as is if it is a RemoteException, ServiceException
                        // or ClientException, checked in that order; any other cause is wrapped in
                        // a new RemoteException whose message includes the exception text.
                        if (e.getCause() instanceof RemoteException) {
                            throw ((RemoteException) e.getCause());
                        }
                        if (e.getCause() instanceof ServiceException) {
                            throw ((ServiceException) e.getCause());
                        } else if (e.getCause() instanceof ClientException) {
                            throw ((ClientException) e.getCause());
                        } else {
                            throw new RemoteException("Unexpected error was thrown by GoogleAuthClient when fetching accounts. ".concat(e.toString()));
                        }
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag before failing, so the caller's thread still
                        // shows the interruption.
                        Thread.currentThread().interrupt();
                        throw new RemoteException("Fetching accounts was interrupted. ".concat(e.toString()));
                    }
                }
            }
            // Reached when the migration flag is off or the package list excludes this package.
            String str = AuthLog.TAG;
            return AuthUtil.getAccounts(context);
        } catch (Throwable undeclared) {
            // Every Throwable, including the checked RemoteException thrown above, is rethrown
            // unchanged through sneakyThrow, because getAccounts declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Forwards to AuthUtil.getAccountsFor with no argument or thread checks.
     */
    @Override
    public final Account[] getAccountsForPackages(final String[] packages) throws IOException, GoogleAuthException {
        final String TAG = AuthLog.TAG;
        final Context context = this.context;
        return AuthUtil.getAccountsFor(context, packages);
    }

    // Rethrows checked exceptions from a method that does not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site, T is inferred as an unchecked type, so the compiler accepts the throw
        // and the original object propagates unchanged; the return type exists only so callers can
        // write throw.
        throw (T) thrown;
    }
}
