package unnamed;

import java.util.function.Function;

/**
 * Maps a thread id of a system-tray event to the system-tray thread ThreadSummary.getSystemTrayThreads
 * lists. No conversion between the two appears in the tree (the ids are the threads' keys), so each
 * element is passed on as it is.
 */
public final class SystemTrayThreadMapper implements Function {
    @Override
    public final Object apply(Object threadId) {
        return threadId;
    }
}
