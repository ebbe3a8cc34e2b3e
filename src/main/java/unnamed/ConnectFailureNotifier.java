/*
 * Handles a failed connect. It dispatches the command's fallback command, or
 * Command.defaultInstance when none is set, and then posts the connect-failure string through the
 * message bus with the builder's defaults applied.
 */
package unnamed;

import android.content.Context;

public final class ConnectFailureNotifier implements Runnable {
    public final MdxConnectCommandResolver resolver;
    public final ConnectCommand command;

    public ConnectFailureNotifier(MdxConnectCommandResolver mdxConnectCommandResolver, ConnectCommand connectCommand) {
        this.resolver = mdxConnectCommandResolver;
        this.command = connectCommand;
    }

    @Override
    public final void run() {
        Command fallback = this.command.fallback;
        if (fallback == null) {
            fallback = Command.defaultInstance;
        }
        // The null check above swaps in the default instance, so the dispatcher never receives
        // null.
        this.resolver.commandDispatcher.dispatch(fallback);
        MdxConnectCommandResolver framework = this.resolver;
        Context context = framework.context;
        MessageBus messageBus = framework.messageBus;
        SessionBuilder sessionBuilder = messageBus.builder();
        sessionBuilder.setMessage(context.getString(R.string.mdx_connect_failure));
        sessionBuilder.applyDefaults();
        messageBus.submit(sessionBuilder.build());
    }
}
