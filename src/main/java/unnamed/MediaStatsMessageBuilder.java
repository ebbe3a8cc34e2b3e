package unnamed;

public final class MediaStatsMessageBuilder extends bdhk implements bdiw
{
    /**
     * Builder that MediaStatsMessage returns for ordinal 4; it starts from its default instance.
     */
    public MediaStatsMessageBuilder() {
        super(MediaStatsMessage.defaultInstance);
    }
}
