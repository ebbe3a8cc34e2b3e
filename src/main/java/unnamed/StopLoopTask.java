/*
 * Asks its handler's loop manager to stop the loop whose id the command carries.
 */
package unnamed;

public final class StopLoopTask implements Action5 {
    public final StopLoopHandler handler;
    public final StopLoopCommand command;

    public StopLoopTask(StopLoopHandler handler, StopLoopCommand command) {
        this.handler = handler;
        this.command = command;
    }

    @Override
    public final void run() {
        handler.loopManager.stopLoop(command.loopId);
    }
}
