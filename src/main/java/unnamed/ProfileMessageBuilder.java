package unnamed;

/**
 * Builder for ProfileMessage3, passing its shared DEFAULT_INSTANCE to the base.
 */
public final class ProfileMessageBuilder extends bdhk
        implements bdiw {
    public ProfileMessageBuilder() {
        super(ProfileMessage3.DEFAULT_INSTANCE);
    }
}
