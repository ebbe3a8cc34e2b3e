package unnamed;

public final class RangeMessageBuilder5 extends bdhk implements bdiw
{
    /**
     * Builder that RangeMessage5 returns for ordinal 4; it starts from its default instance.
     */
    public RangeMessageBuilder5() {
        super(RangeMessage5.defaultInstance);
    }
}
