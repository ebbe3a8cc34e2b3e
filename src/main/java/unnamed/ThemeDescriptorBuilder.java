/*
 * Builder for ThemeDescriptor messages, a FieldlessMessage.FieldlessBuilder seeded with
 * ThemeDescriptor's shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ThemeDescriptorBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public ThemeDescriptorBuilder() {
        super(ThemeDescriptor.DEFAULT_INSTANCE);
    }
}
