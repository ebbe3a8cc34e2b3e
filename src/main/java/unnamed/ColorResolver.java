package unnamed;

/** Resolves the colors of formatted string runs. */
public interface ColorResolver {

    /**
     * Returns the color to use for a run, given its default color and its color reference.
     */
    int resolve(final int defaultArgb, final int colorReference);
}
