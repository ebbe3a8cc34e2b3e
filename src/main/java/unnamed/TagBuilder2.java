package unnamed;

/**
 * Builder for Tag2, which holds a string and an int field.
 */
public final class TagBuilder2 extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public TagBuilder2() {
        super(Tag2.defaultInstance);
    }
}
