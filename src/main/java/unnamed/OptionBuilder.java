package unnamed;

/**
 * Extends bdhm, not bdhk, matching Option2's bdhn base class.
 */
public final class OptionBuilder extends bdhm implements bdiw {
    public OptionBuilder() {
        super(Option2.DEFAULT_INSTANCE);
    }
}
