package unnamed;

public final class StatusResponseBuilder extends bdhm implements bdiw
{
    /**
     * Extends bdhm, unlike the bdhk builders, and starts from StatusResponse's default instance.
     */
    public StatusResponseBuilder() {
        super(StatusResponse.defaultInstance);
    }
}
