// Stand-in for the notifications library's event handler (closed Google code, served by no registry).
// MainActivity hands it a tapped notification's intent and runs the handling task on the task runner
// its taskRunnerProvider gives (a ChimeTaskRegistry). Without the closed library there is no account
// to refresh, so dispatching an event does nothing.
package unnamed;

public class NotificationEventHandlerImpl implements NotificationEventHandler {
    /** Provides the task runner (a ChimeTaskRegistry) the notification tasks run on. */
    public final InjectProvider taskRunnerProvider;

    public NotificationEventHandlerImpl(InjectProvider taskRunnerProvider) {
        this.taskRunnerProvider = taskRunnerProvider;
    }

    @Override
    public Object dispatchEvent(Account3 account, String str, RefreshReason refreshReason, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
