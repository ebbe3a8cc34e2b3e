/*
 * Task that resolves the request's command through the action handler and subscribes a completion
 * observer to the resulting stream. The handler is fetched from the source provider at run time,
 * and a missing command is replaced by the default Command instance.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

final class CommandRunnable extends TaskBase {
    final SyncRequestHandler holder;

    public CommandRunnable(SyncRequestHandler holder) {
        this.holder = holder;
        super(true);
    }

    @Override
    public final void run() {
        SyncRequestHandler holder = this.holder;
        ActionHandler2 actionHandler = (ActionHandler2) holder.sourceProvider.get();
        CommandOuterClass$Command command = holder.request.command;
        if(command == null) {
            command = CommandOuterClass$Command.getDefaultInstance();
        }
        bvjr observable = actionHandler.resolveCommand(command, holder.identity);
        CompletionObserver observer = new CompletionObserver();
        try {
            SubscribeHook registry = ErrorReporter6.registry;
            observable.subscribe(observer);
            return;
        } catch(NullPointerException e) {
            throw e;
        } catch(Throwable t) {
            // rethrow as a NullPointerException, keeping the original as its cause
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException e = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            e.initCause(t);
            throw e;
        }
    }
}
