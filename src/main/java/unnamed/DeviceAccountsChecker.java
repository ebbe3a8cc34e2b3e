/*
 * Answers whether an account name is among the accounts on the device. The accounts come from one
 * of two sources, chosen on each call by a boolean device flag: the injected AuthTokenProvider or
 * an accounts content provider. Both sources produce a set of Account objects, and their names are
 * compared exactly with the requested name. A lookup failure raised as DeviceAccountsException
 * turns the answer into true and logs a warning. Any other throwable reaches the caller unchanged
 * through rethrow.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import android.accounts.Account;
import android.content.ContentProviderClient;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gnp_android.features.Infrastructure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.inject.Provider;

public final class DeviceAccountsChecker implements AccountChecker {
    private final Context appContext;

    private static final ClassLogger LOGGER = new ClassLogger(LoggerPlatform.d("GnpSdk"));
    /**
     * Raw Provider whose get result is cast to AuthTokenProvider; it is read on each call, and
     * only when the flag is on.
     */
    private final Provider accountsProvider;

    public DeviceAccountsChecker(Context context, Provider provider) {
        // A null provider throws NullPointerException here rather than on a later call.
        provider.getClass();
        this.appContext = context;
        this.accountsProvider = provider;
    }

    @Override
    public final boolean hasCorrespondingAccountOnDevice(String str) {
        boolean z;
        try {
            try {
                Set accounts;
                InfrastructureFlags flagCache = Infrastructure.a.b;
                // Reuses the flag object cached at slot 9 and builds a boolean flag with default
                // false only when that slot is empty; a false value selects the content provider
                // path.
                Object cachedFlag = InfrastructureFlags.flagCache.get(9);
                DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag)
                        (cachedFlag != null ? cachedFlag : InfrastructureFlags.flagFactory.createBooleanFlag(9, "45875316", false));
                int storedVersion = flag.c;
                boolean flagEnabled;
                // Use the stored flag value while its version is current, otherwise read it again.
                if (storedVersion != -1 && storedVersion >= flag.d.b) {
                    flagEnabled = flag.b;
                } else {
                    Object value = flag.ef(flag, null);
                    flagEnabled = (Boolean) value;
                }
                // When the flag is on, the injected provider supplies the accounts; when it is
                // off, they are read from the content provider. Both paths leave accounts holding
                // Account objects.
                if (flagEnabled) {
                    AuthTokenProvider authTokenProvider = (AuthTokenProvider) this.accountsProvider.get();
                    AuthTokenResult authTokenResult = authTokenProvider.getAuthTokenResult();
                    if (authTokenResult instanceof StorageResultFound) {
                        accounts = CollectionsKt.toSet((Iterable)
                                ((StorageResultFound) authTokenResult).value);
                    } else if (authTokenResult instanceof StorageResultError) {
                        // Wrapping the cause as DeviceAccountsException sends a storage error to
                        // the fallback to true below.
                        throw new DeviceAccountsException(
                                "Failed to get accounts via GnpAuthManager",
                                ((StorageResultError) authTokenResult).getCause());
                    } else {
                        // Any other result type throws an exception that is not a
                        // DeviceAccountsException, so it skips the fallback and reaches the
                        // caller.
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    ContentProviderClient acquireUnstableContentProviderClient =
                            this.appContext.getContentResolver().acquireUnstableContentProviderClient(
                                    "com.google.android.gms.auth.accounts");
                    // acquireUnstableContentProviderClient returns null when no provider matches
                    // the authority, and that case also ends in the fallback to true.
                    if (acquireUnstableContentProviderClient == null) {
                        throw new DeviceAccountsException();
                    }
                    try {
                        Bundle callAsUnsafe = acquireUnstableContentProviderClient.call("get_accounts",
                                "com.google", null);
                        if (callAsUnsafe == null) {
                            throw new IllegalStateException("Received null bundle when fetching device accounts via GMS Core.");
                        }
                        Set accountSet = null;
                        // The class-typed getParcelableArray exists only from API 33; older
                        // releases return plain Parcelables, which are cast one by one.
                        if (SdkVersions.isTiramisuOrLater()) {
                            Account[] accountArray = callAsUnsafe.getParcelableArray("accounts", Account.class);
                            if (accountArray != null) {
                                accountSet = ArraysKt.toSet(accountArray);
                            }
                        } else {
                            Parcelable[] parcelableArray = callAsUnsafe.getParcelableArray("accounts");
                            if (parcelableArray != null) {
                                Collection accountList = new ArrayList(parcelableArray.length);
                                for (Parcelable parcelable : parcelableArray) {
                                    // A null entry fails here and is reported as a lookup error.
                                    parcelable.getClass();
                                    accountList.add((Account) parcelable);
                                }
                                accountSet = CollectionsKt.toSet(accountList);
                            }
                        }
                        // A bundle without the accounts key gives an empty set, so the answer is
                        // false rather than the fallback true.
                        accounts = accountSet == null ? ImmutableSet.of() : accountSet;
                    } catch (Exception e) {
                        throw new DeviceAccountsException("Error getting accounts via GmsCore", e);
                    } finally {
                        // Closing in finally releases the client after both success and failure.
                        acquireUnstableContentProviderClient.close();
                    }
                }
                // Names are copied into a set and matched exactly: with accounts acct1 and acct2,
                // str acct2 gives true and ACCT2 gives false.
                Collection arrayList = new ArrayList(accounts.size());
                Iterator it = accounts.iterator();
                while (it.hasNext()) {
                    // A non-Account element throws ClassCastException here, outside the inner
                    // catch, so it is not treated as a lookup failure.
                    arrayList.add(((Account) it.next()).name);
                }
                z = CollectionsKt.toSet(arrayList).contains(str);
            } catch (DeviceAccountsException e2) {
                StringConcat.logWithThrowable(LOGGER.atWarning(), "HasCorrespondingAccountOnDevice fell back to true", e2);
                // A lookup failure answers true, so callers treat the account as present whenever
                // the device list cannot be read.
                z = true;
            }
            return z;
        } catch (Throwable th2) {
            // rethrow always throws, so this return is never reached; it exists only to satisfy
            // the method's return type.
            rethrow(th2);
            return false;
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
