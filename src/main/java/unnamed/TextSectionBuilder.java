package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class TextSectionBuilder extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Starts from Section's shared default instance, so every field begins unset.
     */
    public TextSectionBuilder() {
        super(TextSection.defaultInstance);
    }
}
