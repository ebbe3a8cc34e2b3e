package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from AppTourRenderer.DEFAULT_INSTANCE.
 */
public final class AppTourRendererBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public AppTourRendererBuilder() {
        super(AppTourRenderer.DEFAULT_INSTANCE);
    }
}
