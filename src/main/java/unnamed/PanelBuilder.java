/*
 * Panel's builder, handed out by Panel.dynamicMethod when the protobuf runtime requests a new
 * builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PanelBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PanelBuilder() {
        super(Panel.defaultInstance);
    }
}
