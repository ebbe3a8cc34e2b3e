/*
 * Runs a stored command when a dialog button is clicked: onClick resolves the command through the
 * dispatcher with the saved context and subscribes a new ResultObserver to the result. The button
 * index is ignored, so any button this listener is attached to fires the same command.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class SecondCommandClickListener implements DialogInterface.OnClickListener {
    public final ActionHandler2 dispatcher;
    public final CommandOuterClass$Command command;
    public final CommandContext2 commandContext;

    public SecondCommandClickListener(ActionHandler2 dispatcher, CommandOuterClass$Command command, CommandContext2 commandContext) {
        this.dispatcher = dispatcher;
        this.command = command;
        this.commandContext = commandContext;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        bvjr completable = dispatcher.resolveCommand(command, commandContext);
        ResultObserver observer = new ResultObserver();
        try {
            bvlt subscribeHook = ErrorReporter6.v;
            completable.b(observer);
            return;
        } catch (NullPointerException e) {
            // Caught first so that a NullPointerException from subscribing escapes unchanged
            // rather than being reported and wrapped by the Throwable branch below.
            throw e;
        } catch (Throwable e) {
            // Subscription failures are reported and rethrown wrapped in a NullPointerException.
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
