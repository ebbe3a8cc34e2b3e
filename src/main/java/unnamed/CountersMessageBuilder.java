package unnamed;

public final class CountersMessageBuilder extends bdhk implements bdiw
{
    /**
     * Builder that CountersMessage returns for ordinal 4; it starts from its default instance.
     */
    public CountersMessageBuilder() {
        super(CountersMessage.defaultInstance);
    }
}
