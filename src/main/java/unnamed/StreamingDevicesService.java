/*
 * Holds a Lazy handle to the streaming service and the five-second refreshTimeout that
 * StreamStateCoroutine uses to seed its state.
 */
package unnamed;

import j$.time.Duration;
import dagger.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class StreamingDevicesService {

    public static final Duration refreshTimeout;

    public StreamingDevicesService(Lazy streamingService) {
        this.streamingService = streamingService;
    }

    public final Lazy streamingService;

    static final KProperty[] propertyRefs;

    static {
        Duration duration = Duration.ofSeconds(5L);
        refreshTimeout = duration;
    }

    static {
        // Kotlin property reference for streamingService, naming its getter and return type.
        final KProperty[] arr = {new PropertyReference1Impl(StreamingDevicesService.class, "streamingService", "getStreamingService()Lcom/google/android/libraries/youtube/mdx/remote/internal/GetStreamingActiveDevicesService;", 0)};
        propertyRefs = arr;
    }
}
