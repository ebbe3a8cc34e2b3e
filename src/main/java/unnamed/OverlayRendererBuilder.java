/*
 * Gives OverlayRenderer3 messages a builder that starts from OverlayRenderer3's shared default
 * instance, so fields begin unset.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OverlayRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OverlayRendererBuilder() {
        super(OverlayRenderer3.DEFAULT_INSTANCE);
    }
}
