/*
 * Holds the event transmitters in a map guarded by lock, and sends enriched metrics to them. send
 * takes the EventStateTracker from the event-state provider and rebuilds the metric's metadata
 * through applyMetadata. It then lets applyTo add further state and delivers the result to each
 * configured transmitter. The whole of send runs under lock, so it never overlaps
 * EventTrackerService.configure applying a config to the transmitters under the same lock.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class EventTransmitterRegistry {
    public final Object lock;
    /**
     * configure iterates the values of this map under lock to apply a config to each transmitter.
     */
    public final Map transmitters;
    private final Provider eventStateProvider;

    public EventTransmitterRegistry(Provider eventStateProvider) {
        lock = new Object();
        transmitters = new HashMap();
        this.eventStateProvider = eventStateProvider;
    }

    public final void send(SystemHealthMetric eventProto, boolean flush) {
        synchronized (lock) {
            // A null delegate throws IllegalStateException before any transmitter is reached.
            InjectProvider innerProvider = ((DelegatingProvider) eventStateProvider).delegate;
            if (innerProvider != null) {
                EventStateTracker stateTracker = (EventStateTracker) innerProvider.get();
                SystemHealthMetricBuilder protoBuilderForMetadata = (SystemHealthMetricBuilder) eventProto.toBuilder();
                GeneratedMessageLite existingMetadata = ((SystemHealthMetric) protoBuilderForMetadata.instance).metadata;
                // Missing metadata falls back to the default instance.
                EventMetadataBuilder metadataBuilder = (EventMetadataBuilder)
                        (existingMetadata == null ? EventMetadata.DEFAULT : existingMetadata).toBuilder();
                // Apply fresh event state information to the metadata.
                stateTracker.applyMetadata(metadataBuilder);
                protoBuilderForMetadata.copyOnWrite();
                SystemHealthMetric evProtoMutable = (SystemHealthMetric) protoBuilderForMetadata.instance;
                EventMetadata metaData = (EventMetadata) metadataBuilder.build();
                evProtoMutable.metadata = metaData;
                // Bit 2 of fieldBits marks the metadata as present. It is set together with the
                // new metadata.
                evProtoMutable.fieldBits |= 2;
                // Let the state tracker add further state info.
                stateTracker.applyTo(protoBuilderForMetadata);
                SystemHealthMetric refreshedProto = (SystemHealthMetric) protoBuilderForMetadata.build();
                // Dispatch the refreshed event proto to each configured transmitter.
                for (EventTransmitter transmitter : (Collection<EventTransmitter>) transmitters.values()) {
                    // Unconfigured transmitters are skipped. When flush is true, each configured
                    // transmitter gets sendCritical instead of send.
                    if (transmitter.isConfigured()) {
                        if (flush) {
                            transmitter.sendCritical(refreshedProto);
                            continue;
                        }
                        transmitter.send(refreshedProto);
                    }
                }
            } else {
                throw new IllegalStateException();
            }
        }
    }
}
