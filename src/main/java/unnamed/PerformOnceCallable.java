/*
 * Runs a PerformOnceRequest while suppressing repeats. Ids are recorded in the shared
 * PerformOnceCommandSet.seenCommands. A flagged request with a non-empty id already in that set
 * yields the empty stream. Any other request sends its command to an ActionHandler obtained from
 * the handler's factory.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.Set;
import java.util.concurrent.Callable;

public final class PerformOnceCallable implements Callable {
    public final PerformOnceHandler handlerProvider;
    public final PerformOnceRequest command;
    public final CommandContext2 context;

    public PerformOnceCallable(PerformOnceHandler handlerProvider, PerformOnceRequest command, CommandContext2 context) {
        this.handlerProvider = handlerProvider;
        this.command = command;
        this.context = context;
    }

    @Override
    public final Object call() {
        ActionHandler handler = (ActionHandler) this.handlerProvider.factory.get();
        PerformOnceRequest request = this.command;
        bvjr stream;
        // Skip commands whose id has already been performed.
        if ((request.bits & 1) != 0 && !request.commandId.isEmpty()) {
            String commandId = request.commandId;
            Set seenCommands = PerformOnceCommandSet.seenCommands;
            boolean contains;
            synchronized (seenCommands) {
                // add returns false for an id already present. Doing the check and the insert
                // under one lock means that of two racing calls with the same id, only one
                // proceeds.
                contains = !seenCommands.add(commandId);
            }
            if (contains) {
                stream = EmptyObservable.INSTANCE;
                Scheduler3 errorMapper = ErrorReporter6.errorMapper;
                return stream;
            }
        }
        // Records the id even when the once flag is clear, so a later flagged request with the
        // same id is skipped.
        String commandId = request.commandId;
        Set seenCommands = PerformOnceCommandSet.seenCommands;
        synchronized (seenCommands) {
            seenCommands.add(commandId);
        }
        CommandOuterClass$Command command = request.command;
        // A missing command is dispatched as the default Command instance.
        stream = handler.dispatch(command == null ? CommandOuterClass$Command.getDefaultInstance() : command, this.context);
        return stream;
    }
}
