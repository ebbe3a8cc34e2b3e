/*
 * Builder that PushNotificationSupportedRenderers returns from dynamicMethod case 4; it adds no
 * setters, so edits use the inherited builder methods.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from PushNotificationSupportedRenderers.DEFAULT_INSTANCE.
 */
public final class PushNotificationSupportedRenderersBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public PushNotificationSupportedRenderersBuilder() {
        // The base builder copies this shared default before its first write, so the default
        // instance is not modified.
        super(PushNotificationSupportedRenderers.DEFAULT_INSTANCE);
    }
}
