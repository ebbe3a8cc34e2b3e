package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MetricsEventExtensions {
    public static final ExtensionDescriptor2 metricsEvent;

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
