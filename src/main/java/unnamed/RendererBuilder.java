/*
 * Lite protobuf builder for Renderer, started from Renderer.DEFAULT_INSTANCE;
 * Renderer.dynamicMethod returns a new one for case 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RendererBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public RendererBuilder() {
        super(Renderer.DEFAULT_INSTANCE);
    }
}
