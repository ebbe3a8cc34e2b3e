package unnamed;

public final class ExtensionMessageBuilder extends bdhk implements bdiw
{
    /**
     * Builder that ExtensionMessage returns for ordinal 4; it starts from its registered default
     * instance.
     */
    public ExtensionMessageBuilder() {
        super(ExtensionMessage.defaultInstance);
    }
}
