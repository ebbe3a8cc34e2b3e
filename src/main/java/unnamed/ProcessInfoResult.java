package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The outcome of asking the activity manager for the running app processes: available is false
 * when the system returned no list, and processes then is empty.
 */
public final class ProcessInfoResult {
    public final boolean available;
    /** The RunningAppProcessInfo entries, copied when the list was read. */
    public final ImmutableList processes;

    public ProcessInfoResult(boolean available, ImmutableList processes) {
        this.available = available;
        this.processes = processes;
    }
}
