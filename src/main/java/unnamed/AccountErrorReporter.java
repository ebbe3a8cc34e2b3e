/*
 * Turns an account error into net-event logs and, for some errors, a recovery request. Restricted
 * auth failures and attestation failures each log their own event code and ask the callback to
 * recover with AccountRecoveryFlow. Unknown failures are also written to ECatcherLog, and a client
 * event is queued on the logger's executor. After those checks, one more event is logged with a
 * level chosen by exception type.
 */
package unnamed;

import java.util.Arrays;
import com.google.common.collect.ImmutableList;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Optional;

public final class AccountErrorReporter {
    private final NetEventLogger accountStore;
    private final Optional fallback;

    public AccountErrorReporter(NetEventLogger opalAccountStore, Optional optional) {
        this.accountStore = opalAccountStore;
        this.fallback = optional;
    }

    public final void reportAccountError(
            String TAG,
            Throwable exception,
            AccountRecoveryHandler fallbackCallback,
            int NetEventKey
    ) {
        boolean isAuthError = exception instanceof AccountAuthException;
        int index = 0;
        int logLevel = 1;
        boolean isErrorHandled;
        // An auth error counts as handled only when its cause is AccountRestrictedException. Other
        // auth errors get just the level-4 event below.
        if (isAuthError && exception.getCause() instanceof AccountRestrictedException) {
            this.accountStore.logNetEvent(NetEventKey, 3, 8);
            // The null check mirrors ImmutableList's rule against null elements before the
            // one-element array is copied into the list.
            Object[] array = {AccountRecoveryFlow.class};
            for (int i = 0; i <= 0; i++) {
                if (array[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            fallbackCallback.recoverWith(ImmutableList.copyOf(Arrays.copyOf(array, 1)));
            isErrorHandled = true;
        } else
            isErrorHandled = false;

        boolean isAttestationError = exception instanceof AccountAttestationException;
        if (isAttestationError) {
            this.accountStore.logNetEvent(NetEventKey, 3, 9);
            Object[] array = {AccountRecoveryFlow.class};
            for (; index <= 0; index++) {
                if (array[index] == null) {
                    throw new NullPointerException(StringConcat.concatInt(index, "at index "));
                }
            }
            fallbackCallback.recoverWith(ImmutableList.copyOf(Arrays.copyOf(array, 1)));
            isErrorHandled = true;
        }

        boolean isUnknownError = exception instanceof AccountUnknownException;
        if (isUnknownError) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.main,
                    StringConcat.concatStringBetween(TAG, "[Clockwork][", "] onAccountError()"), exception);
            NetEventLogger logger = this.accountStore;
            logger.executor.execute(new ClientEventLogRunnable(logger, NetEventKey));
        }

        // The first match wins in this order: attestation 7, auth 4, pending 3, config 5, unknown
        // 6, anything else 1. For example, an AccountAttestationException logs (key, 3, 9) above
        // and then (key, 3, 7) here.
        if (isAttestationError)
            logLevel = 7;
        else if (isAuthError)
            logLevel = 4;
        else if (exception instanceof AccountPendingException)
            logLevel = 3;
        else if (exception instanceof AccountConfigException)
            logLevel = 5;
        else if (isUnknownError)
            logLevel = 6;

        this.accountStore.logNetEvent(NetEventKey, 3, logLevel);

        if (isErrorHandled)
            return;

        if (!fallback.isPresent())
            return;

    }
}
