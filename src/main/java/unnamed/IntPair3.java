package unnamed;

/**
 * A system bar's two colors: the default one and the alternate one the stylers pick when the
 * bar's flag is set.
 */
public final class IntPair3 {
    public int defaultColor;
    public int alternateColor;
}
