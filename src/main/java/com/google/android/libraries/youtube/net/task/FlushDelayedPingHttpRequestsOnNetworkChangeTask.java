/*
 * Conditional task that dispatches stored ping requests once its network-change condition fires.
 * The condition set is built once in the constructor and returned as the same instance each time.
 */
package com.google.android.libraries.youtube.net.task;

import com.google.android.libraries.youtube.net.ping.ReliableHttpPingService;

import java.util.HashSet;
import java.util.Set;

import unnamed.ConditionType;
import unnamed.ConditionalTask;

public class FlushDelayedPingHttpRequestsOnNetworkChangeTask extends ConditionalTask {
    private final Set requiredConditions = new HashSet();
    private final ReliableHttpPingService reliableHttpPingService;

    public FlushDelayedPingHttpRequestsOnNetworkChangeTask(ReliableHttpPingService reliableHttpPingService) {
        super();
        // Fails fast with NullPointerException on a null service instead of later in execute.
        reliableHttpPingService.getClass();
        this.reliableHttpPingService = reliableHttpPingService;
        this.requiredConditions.add(ConditionType.NETWORK_CHANGE);
    }

    @Override
    protected void execute() {
        this.reliableHttpPingService.dispatchPreviouslyStoredRequests();
    }

    @Override
    protected Set getRequiredConditionTypes() {
        return this.requiredConditions;
    }
}
