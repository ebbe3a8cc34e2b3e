/*
 * Declares one call that turns a request key and a callback into a TrafficRequest.
 */
package com.google.android.libraries.youtube.net.converter;

import unnamed.LoadCallback;
import unnamed.TrafficRequest;

public interface HttpQueueRequestConverter {
    TrafficRequest convertRequest(Object obj, LoadCallback loadCallback);
}
