/*
 * Handles a failed unlink request. It logs the throwable, passes the error command captured at
 * construction (possibly null) to the resolver's response handler, and then runs the client's
 * callback, in that order.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class UnlinkErrorConsumer implements ValueConsumer {
    public final AccountUnlinkCommandResolver resolver;
    public final Command command;

    public UnlinkErrorConsumer(AccountUnlinkCommandResolver resolver, Command command) {
        this.resolver = resolver;
        this.command = command;
    }

    @Override
    public final void accept(Object value) {
        // The future's failure value must be a Throwable; anything else throws ClassCastException
        // before logging.
        Throwable error = (Throwable) value;
        ((bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).i(error)).j("com/google/android/libraries/youtube/account/linking/AccountUnlinkCommandResolver", "linkAccount", 118, "AccountUnlinkCommandResolver.java")).q("Error unlinking account");
        AccountUnlinkCommandResolver resolver = this.resolver;
        resolver.responseHandler.handle(this.command);
        ((AccountLinkingClientImpl) resolver.client).callback.run();
    }
}
