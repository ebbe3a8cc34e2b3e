package com.google.protos.youtube.api.innertube;

import unnamed.apbd;
import unnamed.apbf;
import unnamed.apel;
import unnamed.EndpointMessage;
import unnamed.UrlEndpoint;

public final class UrlEndpointOuterClass {
    /**
     * Extends EndpointMessage, not RendererMessage; field number 49679253 must match what senders
     * encode.
     */
    public static final apbd urlEndpoint = apbf.newSingularGeneratedExtension(EndpointMessage.defaultInstance, UrlEndpoint.defaultInstance, UrlEndpoint.defaultInstance, null, 49679253, apel.MESSAGE, UrlEndpoint.class);

    private UrlEndpointOuterClass() {
    }
}
