package com.google.android.libraries.youtube.net.delayedevents;

/**
 * The counters the delayed event store and service record into.
 */
public class Metrics {
}
