/*
 * Consumer that, for each PlaybackStartState it receives, sends the watch command's nested command
 * through the resolver's command sender. It then completes the resolver in the resolver's
 * PendingCommandManager, so the send always comes first.
 */
package unnamed;

public final class WatchCommandConsumer implements ValueConsumer {
    public final MdxWatchCommandResolver resolver;
    public final MdxWatchCommand watchCommand;

    public WatchCommandConsumer(MdxWatchCommandResolver resolver, MdxWatchCommand command) {
        this.resolver = resolver;
        this.watchCommand = command;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackStartState state = (PlaybackStartState) obj;
        baso logTag = bate.a;
        Command command = this.watchCommand.command;
        // A watch command without a nested command sends the default Command instance rather than
        // null.
        if (command == null) {
            command = Command.defaultInstance;
        }
        MdxWatchCommandResolver resolver = this.resolver;
        resolver.commandSender.send(command);
        PendingCommandManager manager = resolver.sessionManager;
        manager.complete(resolver);
    }
}
