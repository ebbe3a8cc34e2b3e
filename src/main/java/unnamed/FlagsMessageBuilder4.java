package unnamed;

/**
 * Builder seeded with FlagsMessage4's shared default instance.
 */
public final class FlagsMessageBuilder4 extends GeneratedMessageLiteBuilder
        implements MessageLiteOrBuilder {

    public FlagsMessageBuilder4() {
        super(FlagsMessage4.defaultInstance);
    }

}
