/*
 * Maps each command passed to apply into a dispatch through the stored ActionHandler and context,
 * returning the handler's result. CommandActionHandler's flatMap path applies it to every command.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMapper implements Scheduler3 {
    public final ActionHandler processor;
    public final CommandContext2 context;

    public CommandMapper(ActionHandler processor, CommandContext2 context) {
        this.processor = processor;
        this.context = context;
    }

    @Override
    public final Object apply(Object command) {
        return this.processor.dispatch((CommandOuterClass$Command) command, this.context);
    }
}
