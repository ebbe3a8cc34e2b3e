/*
 * Handles errors from a monitored connection attempt. It logs the failure with its cause and, when
 * bit 32 of the command's flags is set, schedules a ConnectFailureNotifier on the resolver's
 * executor. The Throwable overload only forwards to the Object version.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.concurrent.Executor;

public final class ConnectErrorHandler implements ErrorAwareConsumer {
    public final MdxConnectCommandResolver resolver;
    public final ConnectCommand command;

    public ConnectErrorHandler(MdxConnectCommandResolver mdxConnectCommandResolver, ConnectCommand connectCommand) {
        this.resolver = mdxConnectCommandResolver;
        this.command = connectCommand;
    }

    @Override
    public final void accept(Object object) {
        Throwable t = (Throwable) object;

        basz logBuilder = (basz) ((basz) PrimesLoggerHolder.singletonLogger.e().with(LogConfig.DEFAULT, "MdxConnectCommandResolver")).withCause(t);

        logBuilder = (basz) logBuilder.withInjectedLogSite(

                "com/google/android/libraries/youtube/mdx/handoff/MdxConnectCommandResolver",

                "monitorConnectionAttempt",

                431,

                "MdxConnectCommandResolver.java");

        logBuilder.log("MDx connection failed.");

        int flags = this.command.flags;
        if ((flags & 32) != 0) {
            MdxConnectCommandResolver mdxConnectCommandResolver = this.resolver;
            Executor executor = mdxConnectCommandResolver.executor;

            ConnectFailureNotifier runnable = new ConnectFailureNotifier(mdxConnectCommandResolver, this.command);
            // The notifier is wrapped with TaskWrapper.wrap and then handed to the executor, so
            // the fallback dispatch and the user message run there rather than inside accept.
            Runnable wrapped = TaskWrapper.wrap(runnable);

            executor.execute(wrapped);
        }
    }

    public final void accept(Throwable t) {
        accept((Object) t);
    }
}
