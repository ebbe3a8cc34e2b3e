package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SortFilterSubMenuRenderer, seeded from its shared default instance.
 */
public final class SortFilterSubMenuRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SortFilterSubMenuRendererBuilder() {
        super(SortFilterSubMenuRenderer.DEFAULT_INSTANCE);
    }
}
