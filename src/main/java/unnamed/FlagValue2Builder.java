package unnamed;

/**
 * Builder for FlagValue2 messages, seeded from FlagValue2's shared default instance.
 */
public final class FlagValue2Builder extends bdhk implements bdiw {
    public FlagValue2Builder() {
        super(FlagValue2.DEFAULT_INSTANCE);
    }
}
