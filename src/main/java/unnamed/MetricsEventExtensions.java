package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class MetricsEventExtensions {
    public static final GeneratedExtension metricsEvent;

    static {
        ExtendableContainer defaultInstance = ExtendableContainer.DEFAULT_INSTANCE;
        MetricsEvent instance = MetricsEvent.DEFAULT_INSTANCE;
        // Registers MetricsEvent as extension 173171611; unset, it reads back as the default
        // instance.
        metricsEvent = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, instance, instance, null, 173171611, FieldType.MESSAGE, MetricsEvent.class);
    }

    private MetricsEventExtensions() {
    }
}
