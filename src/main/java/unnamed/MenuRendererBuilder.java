package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for MenuRenderer, seeded from its shared default instance.
 */
public final class MenuRendererBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {

    public MenuRendererBuilder() {
        super(MenuRenderer.DEFAULT_INSTANCE);
    }
}
