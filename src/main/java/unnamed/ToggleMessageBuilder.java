package unnamed;

/**
 * Builder whose messages start from ToggleMessage's default instance.
 */
public final class ToggleMessageBuilder extends bdhk implements
        bdiw {
    public ToggleMessageBuilder() {
        super(ToggleMessage.defaultInstance);
    }
}
