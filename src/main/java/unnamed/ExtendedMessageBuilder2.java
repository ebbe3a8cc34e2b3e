package unnamed;

public final class ExtendedMessageBuilder2 extends bdhk implements bdiw
{
    public ExtendedMessageBuilder2() {
        // Builder that ExtendedMessage2 returns for ordinal 4; it starts from its default
        // instance.
        super(ExtendedMessage2.defaultInstance);
    }
}
