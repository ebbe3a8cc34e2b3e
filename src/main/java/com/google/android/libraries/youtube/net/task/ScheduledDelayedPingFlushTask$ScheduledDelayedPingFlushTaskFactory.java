/*
 * Creates ScheduledDelayedPingFlushTask instances from persisted task state, sharing one ping
 * service and network status across every task it builds.
 */
package com.google.android.libraries.youtube.net.task;

import com.google.android.libraries.youtube.net.ping.ReliableHttpPingService;

import unnamed.NetworkStatus;
import unnamed.ScheduledTaskBase;
import unnamed.ScheduledTaskState;

public class ScheduledDelayedPingFlushTask$ScheduledDelayedPingFlushTaskFactory {
    private final NetworkStatus networkStatus;
    private final ReliableHttpPingService reliableHttpPingService;

    public ScheduledDelayedPingFlushTask$ScheduledDelayedPingFlushTaskFactory(ReliableHttpPingService reliableHttpPingService, NetworkStatus networkStatus) {
        // The getClass calls reject null dependencies at construction with NullPointerException.
        reliableHttpPingService.getClass();
        this.reliableHttpPingService = reliableHttpPingService;
        networkStatus.getClass();
        this.networkStatus = networkStatus;
    }

    /**
     * Returns the base type so callers can treat this like other task factories, delegating to the
     * typed method.
     */
    public ScheduledTaskBase createTaskFromState(ScheduledTaskState state) {
        return createFlushTaskFromState(state);
    }

    public ScheduledDelayedPingFlushTask createFlushTaskFromState(ScheduledTaskState state) {
        return new ScheduledDelayedPingFlushTask(state, this.reliableHttpPingService, this.networkStatus);
    }

    public String getTaskType() {
        // Same string that ScheduledDelayedPingFlushTask.createScheduledTaskProto stores as
        // taskType, so states it writes match this factory.
        return "com.google.android.libraries.youtube.offline.task.ScheduledOfflineFlushTask";
    }
}
