/*
 * Builds ExpandState messages starting from the default instance; setCollapsed stores the value
 * and sets presence bit 1.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ExpandState that starts from that message's default instance.
 */
public final class ExpandStateBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public ExpandStateBuilder() {
        super(ExpandState.defaultInstance);
    }

    public ExpandStateBuilder setCollapsed(boolean value) {
        // Runs before the writes so they land on the builder's own instance, not on a shared one.
        copyOnWrite();
        ((ExpandState) instance).bits |= 1;
        ((ExpandState) instance).collapsed = value;
        return this;
    }
}
