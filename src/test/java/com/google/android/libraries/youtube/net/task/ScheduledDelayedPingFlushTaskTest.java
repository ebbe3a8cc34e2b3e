package com.google.android.libraries.youtube.net.task;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.youtube.net.ping.ReliableHttpPingService;
import com.google.android.libraries.youtube.net.ping.ReliableRequest;
import j$.util.Optional;
import java.lang.reflect.Proxy;
import org.junit.Test;
import unnamed.NetworkStatus;
import unnamed.ScheduledTaskState;

/**
 * J49, the scheduled offline flush: its state is first due 30 s after the given time and repeats
 * every 600 s under the task type its factory answers to; a run flushes the stored pings only while
 * the network is connected.
 */
public class ScheduledDelayedPingFlushTaskTest {
    int flushes;
    boolean connected;

    @Test
    public void theTaskIsScheduledForItsFactoryAndFlushesOnlyWhenConnected() {
        ScheduledTaskState state = ScheduledDelayedPingFlushTask.createScheduledTaskProto(1_000_000L);
        NetworkStatus network = (NetworkStatus) Proxy.newProxyInstance(NetworkStatus.class.getClassLoader(),
                new Class<?>[] {NetworkStatus.class}, (p, m, a) -> connected);
        ReliableHttpPingService pings = new ReliableHttpPingService() {
            public void dispatchCurrentAndPreviouslyStoredRequests(Optional current) { flushes++; }
            public boolean isEmpty() { return false; }
            public void storeRequest(ReliableRequest req) {}
        };
        ScheduledDelayedPingFlushTask$ScheduledDelayedPingFlushTaskFactory factory =
                new ScheduledDelayedPingFlushTask$ScheduledDelayedPingFlushTaskFactory(pings, network);

        assertEquals(factory.getTaskType(), state.taskType);
        assertEquals(1_030_000L, state.nextRunTimeMillis);
        assertEquals(600_000L, state.repeatIntervalMillis);

        factory.createTaskFromState(state).execute();
        assertEquals(0, flushes);
        connected = true;
        factory.createTaskFromState(state).execute();
        assertEquals(1, flushes);
    }
}
