package unnamed;

import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.Executor;

/**
 * Owner of the stats snapshot functions (AddTimestampFunction, ExpiryCheckFunction,
 * RefreshTriggerFunction, UpdateAgeFunction): the executor their stages run on, the snapshot
 * store (scheduler), the service whose clock stamps snapshots, and the random source of
 * snapshot ids.
 */
public final class SnapshotHandler {
    public final Executor executor;
    public final SnapshotStore scheduler;
    public final SnapshotService service;
    public final Random random;

    public SnapshotHandler(Executor executor, SnapshotStore scheduler, SnapshotService service, Random random) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.service = service;
        this.random = random;
    }

    /**
     * The start (00:00:00.000) of the calendar day holding the given epoch milliseconds, in the
     * device's default time zone, as epoch milliseconds. UpdateAgeFunction counts snapshot age in
     * days from the difference of two such values.
     */
    public static long startOfDay(long epochMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(epochMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
