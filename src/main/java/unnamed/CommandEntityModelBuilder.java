/*
 * Builds CommandEntityModelMessage values and exposes has-bits word b and key c so the serializer
 * can check and repair keys.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandEntityModelBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CommandEntityModelBuilder() {
        super(CommandEntityModelMessage.defaultInstance);
    }

    public int getB() {
        return ((CommandEntityModelMessage) instance).b;
    }

    public String getC() {
        return ((CommandEntityModelMessage) instance).c;
    }

    public CommandEntityModelBuilder setC(String value) {
        // Builder edits go through copyOnWrite before instance is written directly.
        copyOnWrite();
        // Throws NullPointerException on a null key before the field is written; bit 0 of b then
        // marks c present.
        value.getClass();
        ((CommandEntityModelMessage) instance).b |= 1;
        ((CommandEntityModelMessage) instance).c = value;
        return this;
    }
}
