/*
 * Checks the expiry times parseCacheControl returns against a time source fixed at NOW: a max-age
 * directive, no-cache taking precedence over it, and the seven-day fallback.
 */
package com.google.android.libraries.youtube.net.util;

import static org.junit.Assert.assertEquals;

import j$.time.Instant;

import org.junit.Test;

import unnamed.TimeSource;

/** Cached network bytes: the expiry time a response's Cache-Control header gives. */
public class CacheControlParserTest {
    /**
     * The clock is fixed in epoch milliseconds, so every expected expiry is NOW plus an exact
     * offset.
     */
    private static final long NOW = 1_000_000L;
    private final CacheControlParser parser = new CacheControlParser(new TimeSource() {
        @Override
        public Instant now() {
            return Instant.ofEpochMilli(NOW);
        }
    });

    @Test
    public void maxAgeSecondsAreAddedToNow() {
        assertEquals(NOW + 60_000L, parser.parseCacheControl("public, max-age=60"));
        // s-maxage is not the age used here: with max-age=60 present, the result is still 60 000
        // ms past NOW, not 3 600 000.
        assertEquals(NOW + 60_000L, parser.parseCacheControl("public, s-maxage=3600, max-age=60"));
    }

    @Test
    public void noCacheExpiresAtOnceEvenWithAnAge() {
        assertEquals(NOW, parser.parseCacheControl("no-cache, max-age=60"));
    }

    @Test
    public void noHeaderOrNoUsableAgeFallsBackToSevenDays() {
        long week = 7L * 24 * 60 * 60 * 1000;
        assertEquals(NOW + week, parser.parseCacheControl(null));
        assertEquals(NOW + week, parser.parseCacheControl("private"));
        // An empty max-age value counts as no usable age, so 7 × 24 × 60 × 60 × 1000 = 604 800 000
        // ms are added to NOW.
        assertEquals(NOW + week, parser.parseCacheControl("max-age="));
    }
}
