package unnamed;

/**
 * Builder that KeyValueMessage returns for ordinal 4; it starts from KeyValueMessage's default
 * instance.
 */
public final class TripleListMessageBuilder extends bdhk implements bdiw
{
    public TripleListMessageBuilder() {
        super(KeyValueMessage.defaultInstance);
    }
}
