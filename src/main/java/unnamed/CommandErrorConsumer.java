/*
 * Forwards a command's failure to CommerceCommandDispatcher.onCommandError, together with the
 * command it was created for, through either accept overload.
 */
package unnamed;

public final class CommandErrorConsumer implements ErrorAwareConsumer {
    public final CommerceCommandDispatcher presenter;
    public final CommandResponse command;

    public CommandErrorConsumer(CommerceCommandDispatcher presenter, CommandResponse command) {
        this.presenter = presenter;
        this.command = command;
    }

    @Override
    public final void accept(Object obj) {
        CommandResponse command = this.command;
        // The Object overload casts to Throwable, so a non-Throwable argument throws
        // ClassCastException.
        Throwable th = (Throwable) obj;
        presenter.onCommandError(command, th);
    }

    @Override
    public final void accept(Throwable th) {
        presenter.onCommandError(command, th);
    }
}
