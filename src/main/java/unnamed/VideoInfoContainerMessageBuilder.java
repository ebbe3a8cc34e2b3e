package unnamed;

public final class VideoInfoContainerMessageBuilder extends bdhk implements bdiw
{
    /**
     * Builder that VideoInfoContainerMessage returns for ordinal 4; it starts from its default
     * instance.
     */
    public VideoInfoContainerMessageBuilder() {
        super(VideoInfoContainerMessage.defaultInstance);
    }
}
