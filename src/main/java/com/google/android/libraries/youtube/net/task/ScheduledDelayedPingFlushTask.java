/*
 * Periodic task that dispatches stored ping requests, skipping the work while the device is
 * offline. createScheduledTaskProto builds the state that schedules it, and the factory rebuilds
 * tasks from that state.
 */
package com.google.android.libraries.youtube.net.task;

import com.google.android.libraries.youtube.net.ping.ReliableHttpPingService;

import java.util.concurrent.TimeUnit;

import unnamed.NetworkStatus;
import unnamed.ScheduledTaskBase;
import unnamed.ScheduledTaskState;
import unnamed.ScheduledTaskStateBuilder;

public class ScheduledDelayedPingFlushTask extends ScheduledTaskBase {
    private static final long INITIAL_DELAY_SECONDS = 30;
    private static final long REPEAT_INTERVAL_SECONDS = 600;
    private static final String TASK_TYPE = "com.google.android.libraries.youtube.offline.task.ScheduledOfflineFlushTask";
    private final NetworkStatus networkStatus;
    private final ReliableHttpPingService reliableHttpPingService;

    public ScheduledDelayedPingFlushTask(ScheduledTaskState state, ReliableHttpPingService reliableHttpPingService, NetworkStatus networkStatus) {
        super(state);
        reliableHttpPingService.getClass();
        this.reliableHttpPingService = reliableHttpPingService;
        networkStatus.getClass();
        this.networkStatus = networkStatus;
    }

    /**
     * Builds the initial state from a time j in milliseconds: first run 30 s later, repeating
     * every 600 s. Example: j = 1,000,000 gives nextRunTimeMillis 1,030,000 and
     * repeatIntervalMillis 600,000.
     */
    public static ScheduledTaskState createScheduledTaskProto(long j) {
        ScheduledTaskStateBuilder builder = (ScheduledTaskStateBuilder) ScheduledTaskState.DEFAULT_INSTANCE.createBuilder();
        String str = TASK_TYPE;
        builder.copyOnWrite();
        ScheduledTaskState state = (ScheduledTaskState) builder.instance;
        // Presence bits 1, 2 and 4 mark taskType, nextRunTimeMillis and repeatIntervalMillis as
        // set.
        state.presenceBits = 1 | state.presenceBits;
        state.taskType = str;
        long millis = TimeUnit.SECONDS.toMillis(30L);
        builder.copyOnWrite();
        ScheduledTaskState state2 = (ScheduledTaskState) builder.instance;
        state2.presenceBits |= 2;
        state2.nextRunTimeMillis = j + millis;
        long millis2 = TimeUnit.SECONDS.toMillis(REPEAT_INTERVAL_SECONDS);
        builder.copyOnWrite();
        ScheduledTaskState state3 = (ScheduledTaskState) builder.instance;
        state3.presenceBits = 4 | state3.presenceBits;
        state3.repeatIntervalMillis = millis2;
        return (ScheduledTaskState) builder.build();
    }

    @Override
    public void execute() {
        // When offline nothing is sent, and the stored requests wait for a later run or another
        // trigger.
        if (this.networkStatus.isConnected()) {
            this.reliableHttpPingService.dispatchPreviouslyStoredRequests();
        }
    }
}
