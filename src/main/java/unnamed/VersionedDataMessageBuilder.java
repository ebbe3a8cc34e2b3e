package unnamed;

public final class VersionedDataMessageBuilder extends bdhk implements bdiw
{
    public VersionedDataMessageBuilder() {
        // Builder that VersionedDataMessage returns for ordinal 4; it starts from its default
        // instance.
        super(VersionedDataMessage.defaultInstance);
    }
}
