package unnamed;

public final class LabelBuilder2 extends
        GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Starts from Label2's shared default instance, so every field begins unset.
     */
    public LabelBuilder2() {
        super(Label2.defaultInstance);
    }
}
