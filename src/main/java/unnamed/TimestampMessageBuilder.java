package unnamed;

public final class TimestampMessageBuilder extends bdhk
        implements bdiw {

    /**
     * Starts from TimestampMessage's shared default instance, registered in its static block.
     */
    public TimestampMessageBuilder() {
        super(TimestampMessage.defaultInstance);
    }
}
