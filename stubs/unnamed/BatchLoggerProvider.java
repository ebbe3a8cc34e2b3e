// Stand-in for the Play services clearcut client's shared batching-funnel logger: the batching
// code records funnel events under a log source name and a code, and hands back error records it
// took but could not send. This stand-in drops the funnel events; the error records handed to it
// are kept until the next takeErrors.
package unnamed;

import com.google.android.gms.clearcut.internal.BatchedLogErrorParcelable;
import com.google.android.gms.clearcut.internal.LogErrorParcelable;

import java.util.ArrayList;
import java.util.List;

public final class BatchLoggerProvider {
    private static final BatchLoggerProvider INSTANCE = new BatchLoggerProvider();

    private final List errors = new ArrayList();

    private BatchLoggerProvider() {
    }

    public static BatchLoggerProvider getInstance() {
        return INSTANCE;
    }

    /** Records a funnel event; dropped here. */
    public void recordEvent(String logSourceName, int code) {
    }

    /** Keeps an error record for the next takeErrors. */
    public synchronized void addError(LogErrorParcelable error) {
        errors.add(error);
    }

    /** Takes every error record kept so far, in the order they came. */
    public synchronized BatchedLogErrorParcelable takeErrors() {
        List taken = new ArrayList(errors);
        errors.clear();
        return new BatchedLogErrorParcelable(taken);
    }
}
