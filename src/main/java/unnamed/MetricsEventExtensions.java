/*
 * Holds one extension that attaches MetricsEvent messages to RendererMessage, built once by the
 * static initializer when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class MetricsEventExtensions {
    public static final GeneratedExtension metricsEvent;

    static {
        RendererMessage defaultInstance = RendererMessage.defaultInstance;
        MetricsEvent instance = MetricsEvent.DEFAULT_INSTANCE;
        // Field 173171611 on RendererMessage carries a MetricsEvent. Unset reads return
        // MetricsEvent's default instance, and no enum map is needed for a MESSAGE field.
        metricsEvent = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, instance, instance, null, 173171611, FieldType.MESSAGE, MetricsEvent.class);
    }

    private MetricsEventExtensions() {
    }
}
