package unnamed;

public final class NamedIndexMessageBuilder extends bdhk implements bdiw
{
    /**
     * Builder that NamedIndexMessage returns for ordinal 4; it starts from its default instance.
     */
    public NamedIndexMessageBuilder() {
        super(NamedIndexMessage.defaultInstance);
    }
}
