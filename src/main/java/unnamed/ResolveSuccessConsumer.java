/*
 * Success path for CommandResolver2's request. When the response has flag bit 2 set, it dispatches
 * the response's command through the resolver's dispatcher, and it then notifies the listener.
 */
package unnamed;

public final class ResolveSuccessConsumer implements ValueConsumer {

    public final CommandResolver2 presenter;

    public final ResolveCallback listener;

    public ResolveSuccessConsumer(CommandResolver2 commandResolver, ResolveCallback onCommandResolvedListener) {
        this.presenter = commandResolver;
        this.listener = onCommandResolvedListener;
    }

    @Override
    public final void accept(Object obj) {
        Command command;
        // The cast throws ClassCastException if the emitted value is not a ResponseProto.
        ResponseProto response = (ResponseProto) obj;
        if ((response.flags & 2) != 0) {
            CommandResolver2 commandResolverPresenter = this.presenter;
            Command command2 = response.command;
            if (command2 == null) {
                // A null command field is replaced by the default instance, so the dispatcher
                // still receives a command.
                command = Command.defaultInstance;
            } else {
                command = command2;
            }
            commandResolverPresenter.dispatcher.dispatch(command);
        }
        // The listener is notified whether or not a command was dispatched, and only after
        // dispatch returns.
        this.listener.onResolved();
    }
}
