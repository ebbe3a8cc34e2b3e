package unnamed;

import com.google.common.base.Function;
import kotlin.Unit;

/**
 * Counts one SUCCESS outcome and passes the result through unchanged. An input that is not a
 * Unit throws ClassCastException.
 */
public final class SuccessTraceCallback implements Function {
    public final NotificationHandler handler;

    public SuccessTraceCallback(NotificationHandler notificationsDispatcher) {
        this.handler = notificationsDispatcher;
    }

    @Override
    public final Object apply(Object obj) {
        Object[] objArr = new Object[]{PermissionAttemptOutcome.SUCCESS.name()};
        StreamzCounter recorder = (StreamzCounter) this.handler.clientStats.statsClient.counterProvider.get();
        recorder.setFields(objArr);
        recorder.increment(1L, new FieldValues(objArr));
        return (Unit) obj;
    }
}
