/*
 * Supplies the CommandHandler2 held by an application component, found through its
 * CommandHandlerEntryPoint.
 */
package unnamed;

public final class CommandHandlerFromComponent implements Provider2 {
    private final InjectProvider componentProvider;

    public CommandHandlerFromComponent(InjectProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get() {
        CommandHandlerEntryPoint entryPoint = (CommandHandlerEntryPoint) ApplicationEntryPoints.get(((ComponentHolder) componentProvider.get()).component, CommandHandlerEntryPoint.class);
        CommandHandler2 handler = entryPoint.getCommandHandler();
        // getClass acts as a null check, so a component that returns no handler throws
        // NullPointerException here.
        handler.getClass();
        return handler;
    }
}
