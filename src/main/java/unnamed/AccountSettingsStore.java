package unnamed;

import android.util.Log;

import j$.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

/**
 * The per-account settings store: holds the providers its update steps read, the external setting and the
 * subject that publishes it, and the flag of a pending sync. Its error handlers (AccountErrorHandler1..4) reach
 * its failure logging through the access$N00 methods, each of which logs the throwable (which operation
 * failed is not known, so they share one message).
 */
public final class AccountSettingsStore {
    private static final String TAG = "AccountSettingsStore";

    public final Provider appComponentsProvider;
    public final Provider identityProviderProvider;
    public final AtomicBoolean syncPending = new AtomicBoolean();
    public Optional externalSetting = Optional.empty();
    public final bwjr externalSubject = new bwjr(Optional.empty());

    public AccountSettingsStore(Provider appComponentsProvider, Provider identityProviderProvider) {
        this.appComponentsProvider = appComponentsProvider;
        this.identityProviderProvider = identityProviderProvider;
    }

    static void access$000(Throwable e) {
        Log.e(TAG, "Account settings operation failed", e);
    }

    static void access$100(Throwable e) {
        Log.e(TAG, "Account settings operation failed", e);
    }

    static void access$200(Throwable e) {
        Log.e(TAG, "Account settings operation failed", e);
    }

    static void access$300(Throwable e) {
        Log.e(TAG, "Account settings operation failed", e);
    }
}
