package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FlagsMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    /**
     * Starts from FlagsMessage's shared default instance, registered in its static block.
     */
    public FlagsMessageBuilder() {
        super(FlagsMessage.defaultInstance);
    }

    /** Bit 1 in b marks c (enabled, as GetSettingRequest names it) as set, so a false value is still present. */
    public FlagsMessageBuilder setEnabled(boolean value) {
        copyOnWrite();
        FlagsMessage flagsMessage = (FlagsMessage) instance;
        flagsMessage.b |= 1;
        flagsMessage.c = value;
        return this;
    }

    /** Bit 2 in b marks d (visible, as GetSettingRequest names it) as set. */
    public FlagsMessageBuilder setVisible(boolean value) {
        copyOnWrite();
        FlagsMessage flagsMessage = (FlagsMessage) instance;
        flagsMessage.b |= 2;
        flagsMessage.d = value;
        return this;
    }
}
