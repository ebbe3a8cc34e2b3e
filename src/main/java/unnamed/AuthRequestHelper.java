/*
 * Builds token requests for a proxy auth service, decides from feature flags whether a token fetch
 * should go through that proxy, and turns proxy failures into the exceptions callers expect.
 * newTokenRequest names the account by an id string. newAccountTokenRequest first asks the proxy
 * for its accounts and matches one by name, then fills the request the same way. shouldUseProxy
 * and handleTokenException read boolean and list flags from slots of the shared
 * AuthMigrationFlags.flagCache array, each through the same read-or-refresh pattern.
 */
package unnamed;

import com.google.android.gms.common.api.HasApiKey;

import com.google.common.util.concurrent.MoreExecutors;

import android.accounts.Account;
import android.content.Context;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.aang.GetAccountsResponse;
import com.google.android.gms.auth.aang.GoogleAccount;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.gmscore.auth_account_client.features.GoogleAuthClientMigration;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceArray;
import com.google.common.collect.ImmutableList;

public final class AuthRequestHelper {
    /**
     * Returns a builder that names the account by accountId; the caller calls build() on it. The
     * scope's prefix picks which of four scope lists gets the scope, with the prefix removed. The
     * rest is kept whole as one element and is not split, so "oauth2:email profile" gives
     * oauthScopes ["email profile"], "weblogin:x" gives webLoginScopes ["x"], and an unprefixed
     * "x" gives plainScopes ["x"].
     */
    public static TokenRequestBuilder newTokenRequest(String accountId, String scope, Bundle extras) {
        Object[] scopes;
        DefaultTokenRequestBuilder request = new DefaultTokenRequestBuilder();
        request.delegationType = 0;
        request.suppressProgressScreen = false;
        request.mode = 1;
        request.accountId = accountId;
        request.enabled = true;
        request.setBits = 31;
        // Prefixes are tested in this order and only the first match is used. The ^ anchor in
        // replaceFirst strips the prefix only at the start of the string, never a later copy of
        // it.
        if (scope.startsWith("oauth2:")) {
            scopes = new Object[]{scope.replaceFirst("^oauth2:", "")};
            for (int i = 0; i <= 0; i++) {
                if (scopes[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            request.oauthScopes = ImmutableList.copyOf(scopes);
        } else if (scope.startsWith("weblogin:")) {
            scopes = new Object[]{scope.replaceFirst("^weblogin:", "")};
            for (int i = 0; i <= 0; i++) {
                if (scopes[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            request.webLoginScopes = ImmutableList.copyOf(scopes);
        } else if (scope.startsWith("audience:server:client_id:")) {
            // Cutting at the 26-character prefix length removes exactly the prefix, so
            // "audience:server:client_id:abc" yields the client id "abc".
            scopes = new Object[]{scope.substring("audience:server:client_id:".length())};
            for (int i = 0; i <= 0; i++) {
                if (scopes[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            request.audienceClientIds = ImmutableList.copyOf(scopes);
        } else {
            scopes = new Object[]{scope};
            for (int i = 0; i <= 0; i++) {
                if (scopes[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            request.plainScopes = ImmutableList.copyOf(scopes);
        }
        // Delegation is set only when a delegatee id is present. A missing delegation_type then
        // defaults to 0, the same value the builder already holds.
        String delegateeUserId = extras.getString("delegatee_user_id");
        if (delegateeUserId != null) {
            int delegationType = extras.getInt("delegation_type", 0);
            request.delegateeUserId = delegateeUserId;
            request.delegationType = delegationType;
            request.setBits |= 1;
        }
        // The client value is copied only when the extras carry it; otherwise the builder field
        // keeps whatever it had.
        String clientCallingUid = extras.getString(AuthKeys.CLIENT_KEY);
        if (clientCallingUid != null) {
            request.clientValue = clientCallingUid;
        }
        // Bundle.getBoolean gives false when the key is absent, so progress-screen suppression is
        // opt-in.
        request.suppressProgressScreen = extras.getBoolean("suppressProgressScreen");
        request.setBits |= 4;
        Object network;
        // From API 34 the typed getParcelable overload is used. Older releases use the untyped
        // call and drop any value that is not a Network, so an extra of the wrong type means no
        // network is set rather than a ClassCastException.
        if (Build.VERSION.SDK_INT >= 34) {
            network = extras.getParcelable("networkToUse", Network.class);
        } else {
            Class<Network> networkClass = Network.class;
            network = extras.getParcelable("networkToUse");
            if (!networkClass.isInstance(network)) {
                network = null;
            }
        }
        if (network != null) {
            request.network = (Network) network;
        }
        return request;
    }

    /**
     * Does the same as newTokenRequest, but names the account by a GoogleAccount object from the
     * proxy instead of an id string. It blocks the calling thread on the proxy's account list. If
     * no entry's c equals the account name, or the lookup fails, it throws IOException("Account
     * not found: " + name). An interrupted wait throws IOException("Fetching accounts was
     * interrupted").
     */
    public static TokenRequestBuilder newAccountTokenRequest(Account account, String scope, ProxyAuthService proxyService, Bundle extras) throws IOException {
        Object[] scopes;
        GoogleAccount googleAccount;
        try {
            AccountsRequestBuilder getAccountsRequest = new AccountsRequestBuilder();
            getAccountsRequest.queryType = 3;
            String accountType = account.type;
            // A null account type is rejected before any proxy call is made.
            if (accountType == null) {
                throw new NullPointerException("Null accountType");
            }
            getAccountsRequest.accountType = accountType;
            // TaskAwaiter.await blocks until the getAccounts task finishes; a failed task arrives
            // as ExecutionException and is handled at the end of the method.
            Iterator it = ((GetAccountsResponse) TaskAwaiter.await(proxyService.getAccounts(getAccountsRequest.build()))).a.iterator();
            while (true) {
                if (!it.hasNext()) {
                    googleAccount = null;
                    break;
                }
                GoogleAccount next = (GoogleAccount) it.next();
                // The name match is exact and case-sensitive, and the first matching entry wins if
                // several share the name.
                if (next.c.equals(account.name)) {
                    googleAccount = next;
                    break;
                }
            }
            if (googleAccount == null) {
                throw new IOException("Account not found: ".concat(String.valueOf(account.name)));
            }
            DefaultTokenRequestBuilder request = new DefaultTokenRequestBuilder();
            request.delegationType = 0;
            request.suppressProgressScreen = false;
            request.mode = 1;
            request.account = googleAccount;
            request.enabled = true;
            request.setBits = 31;
            if (scope.startsWith("oauth2:")) {
                scopes = new Object[]{scope.replaceFirst("^oauth2:", "")};
                for (int i = 0; i <= 0; i++) {
                    if (scopes[i] == null) {
                        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                    }
                }
                request.oauthScopes = ImmutableList.copyOf(scopes);
            } else if (scope.startsWith("weblogin:")) {
                scopes = new Object[]{scope.replaceFirst("^weblogin:", "")};
                for (int i = 0; i <= 0; i++) {
                    if (scopes[i] == null) {
                        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                    }
                }
                request.webLoginScopes = ImmutableList.copyOf(scopes);
            } else if (scope.startsWith("audience:server:client_id:")) {
                scopes = new Object[]{scope.substring("audience:server:client_id:".length())};
                for (int i = 0; i <= 0; i++) {
                    if (scopes[i] == null) {
                        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                    }
                }
                request.audienceClientIds = ImmutableList.copyOf(scopes);
            } else {
                scopes = new Object[]{scope};
                for (int i = 0; i <= 0; i++) {
                    if (scopes[i] == null) {
                        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                    }
                }
                request.plainScopes = ImmutableList.copyOf(scopes);
            }
            String delegateeUserId = extras.getString("delegatee_user_id");
            if (delegateeUserId != null) {
                int delegationType = extras.getInt("delegation_type", 0);
                request.delegateeUserId = delegateeUserId;
                request.delegationType = delegationType;
                request.setBits |= 1;
            }
            String clientCallingUid = extras.getString(AuthKeys.CLIENT_KEY);
            if (clientCallingUid != null) {
                request.clientValue = clientCallingUid;
            }
            request.suppressProgressScreen = extras.getBoolean("suppressProgressScreen");
            request.setBits |= 4;
            Object network = null;
            if (Build.VERSION.SDK_INT >= 34) {
                network = extras.getParcelable("networkToUse", Network.class);
            } else {
                Class<Network> networkClass = Network.class;
                Parcelable parcelable = extras.getParcelable("networkToUse");
                if (networkClass.isInstance(parcelable)) {
                    network = parcelable;
                }
            }
            if (network != null) {
                request.network = (Network) network;
            }
            return request;
        } catch (ExecutionException e) {
            throw new IOException("Account not found: ".concat(String.valueOf(account.name)), e);
        } catch (InterruptedException e2) {
            // The interrupt flag is restored before the exception is converted, so callers further
            // up can still see the interruption.
            Thread.currentThread().interrupt();
            throw new IOException("Fetching accounts was interrupted", e2);
        }
    }

    /**
     * Returns true only when the flag in slot 5 is on, packageName is not in the package list from
     * slot 8, and the availability check chosen by slot 0 passes. Every other path returns false.
     * The method blocks when it waits on an availability task.
     */
    public static boolean shouldUseProxy(String packageName, ProxyAuthService proxyService, Context context, Constants constants) {
        AuthMigrationFlags flags = GoogleAuthClientMigration.a.b;
        AtomicReferenceArray cachedFlags = AuthMigrationFlags.flagCache;
        // An empty slot falls back to a flag made by the factory with the default shown, here
        // false.
        Object cachedProxyFlag = cachedFlags.get(5);
        boolean useProxy = false;
        DeviceFlag$DeviceBooleanBaseFlag proxyFlag = (DeviceFlag$DeviceBooleanBaseFlag) (cachedProxyFlag == null
                ? AuthMigrationFlags.factory.createBooleanFlag(5, "45734935", false) : cachedProxyFlag);
        int proxyFlagVersion = proxyFlag.c;
        boolean proxyEnabled;
        // Use the cached value while it is current, otherwise read the flag again.
        if (proxyFlagVersion != -1 && proxyFlagVersion >= proxyFlag.d.b) {
            proxyEnabled = proxyFlag.b;
        } else {
            // ef reads the current flag value. Calling getClass first makes a null value fail with
            // NullPointerException before it is unboxed.
            Object value = proxyFlag.ef(proxyFlag, null);
            value.getClass();
            proxyEnabled = (Boolean) value;
        }
        if (proxyEnabled) {
            Object cachedDisabledPackages = cachedFlags.get(8);
            // The slot 8 flag parses a list of package names with FlagValueParser, with the
            // encoded string as its default. If the caller's package is in that list, all further
            // checks are skipped and the result is false.
            if (!((StringListValue) ((FilePhenotypeFlag) (cachedDisabledPackages == null
                    ? AuthMigrationFlags.factory.fileFlag(8, "45692330", new FlagValueParser(),
                    "Ch1jb20uZ29vZ2xlLmFuZHJvaWQuZ21zLmJhY2t1cAonY29tLmdvb2dsZS5hbmRyb2lkLmdtcy5zZW1hbnRpY2xvY2F0aW9uCi5jb20uZ29vZ2xlLmFuZHJvaWQuZ21zLnNlbWFudGljbG9jYXRpb25oaXN0b3J5Chtjb20uZ29vZ2xlLmFuZHJvaWQuZ21zLmZpZG8KIWNvbS5nb29nbGUuYW5kcm9pZC5nbXMuZ2FtZXNfZnVsbAobY29tLmdvb2dsZS5hbmRyb2lkLmdtcy5ob21lChpjb20uZ29vZ2xlLmFuZHJvaWQuZ21zLnBheQ")
                    : cachedDisabledPackages)).get()).values.contains(packageName)) {
                // Slot 0, default true, chooses between a local availability status check and a
                // live API availability call through the proxy.
                Object cachedStatusFlag = cachedFlags.get(0);
                DeviceFlag$DeviceBooleanBaseFlag statusFlag = (DeviceFlag$DeviceBooleanBaseFlag) (cachedStatusFlag == null
                        ? AuthMigrationFlags.factory.createBooleanFlag(0, "45743196", true) : cachedStatusFlag);
                int statusFlagVersion = statusFlag.c;
                boolean checkStatus;
                if (statusFlagVersion != -1 && statusFlagVersion >= statusFlag.d.b) {
                    checkStatus = statusFlag.b;
                } else {
                    Object value = statusFlag.ef(statusFlag, null);
                    value.getClass();
                    checkStatus = (Boolean) value;
                }
                if (checkStatus) {
                    // A status of 0 enables the proxy. A status of 1 calls handleUnavailable and
                    // leaves the result false, and any other status also leaves it false.
                    int status = PlayServicesUtil.getAvailabilityStatus(context, 234200000);
                    if (status == 1) {
                        PlayServicesUtil.handleUnavailable(context);
                    } else if (status == 0) {
                        useProxy = true;
                    }
                } else {
                    try {
                        // Slot 13 picks the availability call. The newer call continues on a
                        // direct executor, which runs the continuation on whichever thread
                        // completes the task. The older call passes an empty callback array and
                        // continues on ExecutorHolder.EXECUTOR.
                        Object cachedApiFlag = cachedFlags.get(13);
                        DeviceFlag$DeviceBooleanBaseFlag apiFlag = (DeviceFlag$DeviceBooleanBaseFlag) (cachedApiFlag == null
                                ? AuthMigrationFlags.factory.createBooleanFlag(13, "45750072", false) : cachedApiFlag);
                        int apiFlagVersion = apiFlag.c;
                        boolean useNewApi;
                        if (apiFlagVersion != -1 && apiFlagVersion >= apiFlag.d.b) {
                            useNewApi = apiFlag.b;
                        } else {
                            Object value = apiFlag.ef(apiFlag, null);
                            value.getClass();
                            useNewApi = (Boolean) value;
                        }
                        PendingTask task;
                        if (useNewApi) {
                            Executor sameThreadExecutor = MoreExecutors.directExecutor();
                            task = constants.checkApiAvailability(proxyService).continueWith(sameThreadExecutor, new ResultContinuation());
                        } else {
                            HasApiKey[] callbacks = new HasApiKey[0];
                            Executor executor = ExecutorHolder.EXECUTOR;
                            task = constants.checkApiAvailabilityWithCallbacks(proxyService, callbacks).continueWith(executor, new ResultContinuation());
                        }
                        // The result becomes true only if the awaited task completes without an
                        // exception. A failure or interruption leaves it false, and an
                        // interruption also restores the thread's interrupt flag.
                        TaskAwaiter.await(task);
                        useProxy = true;
                    } catch (ExecutionException | InterruptedException e) {
                        if (e instanceof InterruptedException) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                ProxyState.INSTANCE.getClass();
                return useProxy;
            }
        }
        ProxyState.INSTANCE.getClass();
        return useProxy;
    }

    /**
     * Converts the ExecutionException from a proxy token call into the exception the caller
     * reports. It returns without throwing only when the slot 0 flag is on and the cause is an
     * ApiCallException with status 17 or 22; the caller then takes its fallback path. With the
     * slot 12 flag also on, statuses 7, 14, 15, 16, 20 and 21 become IOException. Every other case
     * is rethrown or wrapped according to the cause's type.
     */
    public static void handleTokenException(ExecutionException e) throws IOException, AuthTokenException {
        AuthMigrationFlags flags = GoogleAuthClientMigration.a.b;
        AtomicReferenceArray cachedFlags = AuthMigrationFlags.flagCache;
        Object cachedChecksFlag = cachedFlags.get(0);
        DeviceFlag$DeviceBooleanBaseFlag checksFlag = (DeviceFlag$DeviceBooleanBaseFlag) (cachedChecksFlag == null
                ? AuthMigrationFlags.factory.createBooleanFlag(0, "45743196", true) : cachedChecksFlag);
        int checksFlagVersion = checksFlag.c;
        boolean checksEnabled;
        if (checksFlagVersion != -1 && checksFlagVersion >= checksFlag.d.b) {
            checksEnabled = checksFlag.b;
        } else {
            Object value = checksFlag.ef(checksFlag, null);
            value.getClass();
            checksEnabled = (Boolean) value;
        }
        if (checksEnabled && (e.getCause() instanceof ApiCallException)) {
            ApiCallException apiException = (ApiCallException) e.getCause();
            int statusCode = apiException.status.statusCode;
            // These two statuses return normally, so TokenFetcher goes on to fetch the token
            // locally.
            if (statusCode == 17 || statusCode == 22) {
                return;
            }
            Object cachedMappingFlag = cachedFlags.get(12);
            DeviceFlag$DeviceBooleanBaseFlag mappingFlag = (DeviceFlag$DeviceBooleanBaseFlag) (cachedMappingFlag == null
                    ? AuthMigrationFlags.factory.createBooleanFlag(12, "45824665", true) : cachedMappingFlag);
            int mappingFlagVersion = mappingFlag.c;
            boolean mapErrors;
            if (mappingFlagVersion != -1 && mappingFlagVersion >= mappingFlag.d.b) {
                mapErrors = mappingFlag.b;
            } else {
                Object value = mappingFlag.ef(mappingFlag, null);
                value.getClass();
                mapErrors = (Boolean) value;
            }
            if (mapErrors && apiException != null) {
                int statusCode2 = apiException.status.statusCode;
                // Statuses outside the listed cases fall through to the cause-type checks below.
                switch (statusCode2) {
                    case 7:
                    case 20:
                    case 21:
                        throw new IOException(apiException);
                    case 14:
                    case 15:
                    case 16:
                        throw new IOException(apiException);
                }
            }
        }
        // The first type that matches wins, so the order decides how a cause that fits several
        // types is reported. RecoverableAuthFailure is rebuilt as a UserRecoverableAuthException
        // that carries an intent made from its status resolution. A StatusResult is wrapped in an
        // AuthTokenException, and any unknown cause is wrapped with a generic message.
        if (e.getCause() instanceof UserRecoverableAuthException) {
            throw ((UserRecoverableAuthException) e.getCause());
        } else if (e.getCause() instanceof RecoverableAuthFailure) {
            RecoverableAuthFailure recoverableAuthFailure = (RecoverableAuthFailure) e.getCause();
            throw new UserRecoverableAuthException(e.getCause().getMessage(), ResolutionIntents.from(recoverableAuthFailure.status.resolution), 1);
        } else if (e.getCause() instanceof AuthTokenException) {
            throw ((AuthTokenException) e.getCause());
        } else if (e.getCause() instanceof StatusResult) {
            throw new AuthTokenException(e.getCause().getMessage(), e.getCause());
        } else if (e.getCause() instanceof IOException) {
            throw ((IOException) e.getCause());
        } else if (e.getCause() instanceof RemoteAuthException) {
            throw ((RemoteAuthException) e.getCause());
        } else {
            throw new AuthTokenException("Unexpected exception while fetching token.", e);
        }
    }
}
