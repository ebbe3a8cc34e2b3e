package unnamed;

public final class VideoInfoMessageBuilder extends bdhk implements bdiw
{
    /**
     * Builder that VideoInfoMessage returns for ordinal 4; it starts from its default instance.
     */
    public VideoInfoMessageBuilder() {
        super(VideoInfoMessage.defaultInstance);
    }
}
