package com.google.protos.youtube.api.innertube;

import unnamed.apbd;
import unnamed.apbf;
import unnamed.apel;
import unnamed.EndpointMessage;
import unnamed.WatchEndpoint;

public final class WatchEndpointOuterClass {
    /**
     * WatchEndpoint rides on EndpointMessage as field 48687757; absent, it reads as
     * WatchEndpoint's default instance.
     */
    public static final apbd watchEndpoint = apbf.newSingularGeneratedExtension(EndpointMessage.defaultInstance, WatchEndpoint.defaultInstance, WatchEndpoint.defaultInstance, null, 48687757, apel.MESSAGE, WatchEndpoint.class);

    private WatchEndpointOuterClass() {
    }
}
