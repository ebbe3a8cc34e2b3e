/*
 * Drives TimestampedCachingRequester with a settable clock and a fake server that numbers its
 * replies. The recorded results then show which requests were served from the cache and which
 * reached the server.
 */
package com.google.android.libraries.youtube.net.request;

import static org.junit.Assert.assertEquals;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import unnamed.LinkedMapCache;
import unnamed.LoadCallback;
import unnamed.TimeSource;

/** Cached responses: a stored response is served only inside [stamp, stamp + ttl]; errors are not kept. */
public class TimestampedCachingRequesterTest {
    private long now;
    private int sent;
    private boolean fail;
    private final List<Object> got = new ArrayList<>();
    private final TimeSource clock = new TimeSource() {
        @Override
        public Instant now() {
            return Instant.ofEpochMilli(now);
        }
    };
    private final Requester server = (request, callback) -> {
        // Counts every call, failed ones included, so reply numbers show how many calls reached
        // the server.
        sent++;
        if (fail) {
            callback.onError(request, new Exception("down"));
        } else {
            callback.onResponse(request, "reply" + sent);
        }
    };
    private final LoadCallback caller = new LoadCallback() {
        @Override
        public void onError(Object request, Exception error) {
            got.add(error.getMessage());
        }

        @Override
        public void onResponse(Object request, Object response) {
            got.add(response);
        }
    };

    private void requestAt(Requester requester, long time) {
        now = time;
        requester.request("key", caller);
    }

    @Test
    public void freshCopyIsServedAndStaleOrFutureCopiesAreFetchedAgain() {
        Requester requester = TimestampedCachingRequester.create(new LinkedMapCache(10), server, clock, 500);
        requestAt(requester, 1000);
        // 500 ms after the 1000 stamp: the upper bound is inclusive, so the copy is still served.
        requestAt(requester, 1500);
        // One ms past it: fetched again, and the new copy is stamped 1501.
        requestAt(requester, 1501);
        // Before the 1501 stamp, so the copy counts as from the future and the server is called
        // again.
        requestAt(requester, 1400);
        assertEquals(List.of("reply1", "reply1", "reply2", "reply3"), got);
    }

    @Test
    public void errorsAreNotCached() {
        Requester requester = TimestampedCachingRequester.create(new LinkedMapCache(10), server, clock, 500);
        fail = true;
        requestAt(requester, 1000);
        fail = false;
        // The failed call still raised sent to 1, so the first successful reply is reply2, which
        // is then served from cache.
        requestAt(requester, 1000);
        requestAt(requester, 1000);
        assertEquals(List.of("down", "reply2", "reply2"), got);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aTimeToLiveOverThirtyDaysIsRefused() {
        TimestampedCachingRequester.create(new LinkedMapCache(10), server, clock, TimeUnit.DAYS.toMillis(30) + 1);
    }
}
