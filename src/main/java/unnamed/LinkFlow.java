/*
 * Holds the state of one account-linking run, shared by the callbacks in this package: the
 * inProgress flag and the pendingResult future they complete. Each completion path finishes the
 * activity, sets pendingResult, then nulls it and clears inProgress. pendingResult must therefore
 * be set before any of those paths runs.
 */
package unnamed;

import com.google.android.libraries.youtube.account.linking.GalFlowActivity;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

public final class LinkFlow {
    public boolean inProgress;
    public SettableFuture pendingResult;
    public final IdentityProvider identityProvider;
    public final AccountProvider accountProvider;
    public final Executor executor;

    public LinkFlow(IdentityProvider identityProvider, AccountProvider accountProvider, Executor executor) {
        this.identityProvider = identityProvider;
        this.accountProvider = accountProvider;
        this.executor = executor;
    }

    /**
     * Logs the cause, then completes the flow as ERROR. A second call after pendingResult has been
     * cleared throws NullPointerException at the set call.
     */
    public final void onLinkError(GalFlowActivity activity, Throwable e) {
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.atError(), "Unable to link account.",
                "com/google/android/libraries/youtube/account/linking/GalFlow", "linkAccount", '\u00d3', "GalFlow.java",
                e);
        LinkStatus linkStatus = LinkStatus.ERROR;
        if (linkStatus != LinkStatus.PENDING) {
            activity.finish();
            pendingResult.set(linkStatus);
            pendingResult = null;
            this.inProgress = false;
        }
    }
}
