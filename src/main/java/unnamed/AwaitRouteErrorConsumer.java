/*
 * Handles a failure while waiting for a route to a screen. Any error other than a
 * CancellationException is logged with its cause, and when bit 0x20 of the connect command's
 * bitField0 is set, a wrapped ConnectFailureRunnable for that command is handed to the resolver's
 * executor.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.concurrent.CancellationException;

public final class AwaitRouteErrorConsumer implements ValueConsumer {
    public final MdxConnectCommandResolver resolver;
    public final MdxConnectCommand connectCommand;

    public AwaitRouteErrorConsumer(MdxConnectCommandResolver resolver, MdxConnectCommand connectCommand) {
        this.resolver = resolver;
        this.connectCommand = connectCommand;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        // A cancellation skips both the log and the failure task, so only real errors are
        // reported.
        if (!(error instanceof CancellationException)) {
            MdxConnectCommand connectCommand = this.connectCommand;
            // Logs the failure together with its cause.
            a.C(PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MdxConnectCommandResolver"),
                    "Cannot get valid RouteInfo. Skip connect.",
                    "com/google/android/libraries/youtube/mdx/handoff/MdxConnectCommandResolver",
                    "awaitRouteAndConnect", '\u00ce', "MdxConnectCommandResolver.java", error);
            // Bit 0x20 decides whether failure is reported onward: for example, bitField0 0x24
            // runs the task and 0x04 does not.
            if ((connectCommand.bitField0 & 0x20) != 0) {
                MdxConnectCommandResolver resolver = this.resolver;
                Runnable runnable = TaskWrapper.wrap(new ConnectFailureRunnable(resolver, connectCommand));
                resolver.executor.execute(runnable);
            }
        }
    }
}
