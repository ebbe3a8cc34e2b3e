/*
 * Runs DelayedPingFlushTaskRunner against an in-memory store that counts stored requests, removes
 * one per dispatch call and checks that no current request is passed.
 */
package com.google.android.libraries.youtube.net.ping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import j$.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.TransientException;

/**
 * J118/J119, the ping flush background task: it sends the stored pings (no current one) and returns
 * 0 once none is left, 2 (run again) while some remain, also after an auth failure, which it only logs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DelayedPingFlushTaskRunnerTest {
    static final class Store implements ReliableHttpPingService {
        int stored;
        boolean failAuth;
        public void dispatchCurrentAndPreviouslyStoredRequests(Optional current) {
            assertFalse(current.isPresent());
            // Throws the checked TransientException through a method that declares none, leaving
            // the count unchanged.
            if (failAuth) Store.<RuntimeException>sneaky(new TransientException());
            stored--;
        }
        public boolean isEmpty() { return stored == 0; }
        public void storeRequest(ReliableRequest req) { stored++; }
        /**
         * The generic cast is erased at runtime, so the throwable passes unchecked.
         */
        static <T extends Throwable> void sneaky(Throwable t) throws T { throw (T) t; }
    }

    @Test
    public void returnsZeroWhenFlushedAndTwoWhileRequestsRemain() {
        Store store = new Store();
        store.stored = 2;
        DelayedPingFlushTaskRunner runner = DelayedPingFlushTaskRunner_Factory.newInstance(store);
        // Two stored: one dispatch leaves one, so the task asks to run again; the next run empties
        // the store and returns 0.
        assertEquals(2, runner.runTask(null));
        assertEquals(0, runner.runTask(null));
    }

    @Test
    public void anAuthFailureIsLoggedAndTheTaskAsksToRunAgain() {
        Store store = new Store();
        store.stored = 1;
        store.failAuth = true;
        // The failure escapes no further than runTask, and the one stored request remaining yields
        // 2.
        assertEquals(2, DelayedPingFlushTaskRunner_Factory.newInstance(store).runTask(null));
    }
}
