package unnamed;

/**
 * Created by Flags.dynamicMethod; starts from Flags' registered default instance.
 */
public final class FlagsBuilder
        extends bdhk
        implements bdiw {
    public FlagsBuilder() {
        super(Flags.DEFAULT_INSTANCE);
    }
}
