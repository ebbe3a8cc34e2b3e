package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Extends bdhm, not bdhk, matching Option2's bdhn base class.
 */
public final class OptionBuilder extends bdhm implements MessageLiteOrBuilder {
    public OptionBuilder() {
        super(Option2.DEFAULT_INSTANCE);
    }
}
