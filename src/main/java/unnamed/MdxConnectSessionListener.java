/*
 * Waits for an MDx session to connect to one chosen screen and then, if the connect command asks
 * for it, resolves that command's follow-up command through the CommandResolver. On a connect or
 * disconnect callback the listener removes itself from the session manager, whatever the outcome.
 * Only onMdxSessionUpdated leaves it registered. A connection to a different screen is logged with
 * both screen identities and runs nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

final class MdxConnectSessionListener implements MdxSessionListener {
    private final MdxScreen screen;
    private final MdxSessionManager sessionManager;
    private final CommandResolver commandResolver;
    private final MdxConnectCommand connectCommand;

    public MdxConnectSessionListener(MdxScreen screen, MdxSessionManager sessionManager, CommandResolver commandResolver,
            MdxConnectCommand connectCommand) {
        this.screen = screen;
        this.sessionManager = sessionManager;
        this.commandResolver = commandResolver;
        this.connectCommand = connectCommand;
    }

    @Override // unnamed.MdxSessionListener
    public final void onMdxSessionUpdated(MdxSession mdxSession) {
    }

    @Override // unnamed.MdxSessionListener
    public final void onMdxSessionConnected(MdxSession mdxSession) {
        // The screen check comes first, so a follow-up command never runs for a session on some
        // other screen.
        if (!mdxSession.getScreen().isSameScreen(this.screen)) {
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MdxConnectCommandResolver")).j("com/google/android/libraries/youtube/mdx/handoff/MdxConnectCommandResolver$MdxConnectSessionListener", "onMdxSessionConnected", 577, "MdxConnectCommandResolver.java")).z("Connected MdxSession is not connected to the MdxScreen we want to connect, session screen_id: %s, screen we want to connect screen_id: %s", mdxSession.getScreen().getScreenIdentity(), this.screen.getScreenIdentity());
            this.sessionManager.removeListener(this);
            return;
        }
        baso metadataKey = bate.a;
        int bits = this.connectCommand.bitField0;
        // When bit 16 of bitField0 is set, onConnectedCommand is resolved, with
        // Command.defaultInstance standing in for null.
        if ((bits & 16) != 0) {
            Command connectedCommand = this.connectCommand.onConnectedCommand;
            if (connectedCommand == null) {
                connectedCommand = Command.defaultInstance;
            }
            this.commandResolver.resolve(connectedCommand);
            // The listener is removed on both branches, so it stops listening after the first
            // matching connection whether or not a follow-up ran.
            this.sessionManager.removeListener(this);
            return;
        }
        this.sessionManager.removeListener(this);
    }

    @Override // unnamed.MdxSessionListener
    public final void onMdxSessionDisconnected(MdxSession mdxSession) {
        // A disconnect before any matching connection ends the wait without resolving anything.
        this.sessionManager.removeListener(this);
    }
}
