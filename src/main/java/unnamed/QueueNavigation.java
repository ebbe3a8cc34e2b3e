package unnamed;

/** The commands of the play queue around the current item: next, previous and the end screen's. */
public final class QueueNavigation {
    /** No queue: no command at all. */
    public static final QueueNavigation EMPTY = new QueueNavigation(null, null, null);

    public final Command nextCommand;
    public final Command previousCommand;
    public final Command endScreenCommand;

    public QueueNavigation(Command nextCommand, Command previousCommand, Command endScreenCommand) {
        this.nextCommand = nextCommand;
        this.previousCommand = previousCommand;
        this.endScreenCommand = endScreenCommand;
    }
}
