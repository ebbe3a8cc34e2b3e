// Stand-in for the notifications library's task that handles a tapped notification's event (closed
// Google code, served by no registry). MainActivity builds it from the event handler, the intent, the
// notification's thread and group ids and the thread summary builder, and runs it on the handler's
// task runner. Without the closed library the event is not handled: running it does nothing.
package unnamed;

import android.content.Intent;

public final class NotificationEventTask implements Runnable {
    public final NotificationEventHandlerImpl handler;
    public final Intent intent;
    public final String threadId;
    public final String groupId;
    public final ThreadSummaryBuilder summaryBuilder;

    public NotificationEventTask(NotificationEventHandlerImpl handler, Intent intent, String threadId,
            String groupId, ThreadSummaryBuilder summaryBuilder) {
        this.handler = handler;
        this.intent = intent;
        this.threadId = threadId;
        this.groupId = groupId;
        this.summaryBuilder = summaryBuilder;
    }

    @Override
    public void run() {
    }
}
