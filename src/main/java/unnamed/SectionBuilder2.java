package unnamed;

/**
 * Builder for Section2, whose repeated field holds Entry4 messages.
 */
public final class SectionBuilder2 extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public SectionBuilder2() {
        super(Section2.defaultInstance);
    }
}
