/*
 * Asks its handler's speech controller to stop display sync for the id carried by the command
 * given at construction.
 */
package unnamed;

public final class StopDisplaySyncTask implements Action5 {
    public final StopDisplaySyncHandler handler;
    public final StopDisplaySyncCommand command;

    public StopDisplaySyncTask(StopDisplaySyncHandler handler, StopDisplaySyncCommand command) {
        this.handler = handler;
        this.command = command;
    }

    @Override
    public final void run() {
        handler.controller.stopDisplaySync(command.id);
    }
}
