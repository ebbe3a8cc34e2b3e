package unnamed;

/**
 * Gives the preroll, midroll and postroll breaks as separate immutable sequences.
 */
public abstract class AdBreakRollSource {
    public abstract ImmutableSequence getPrerollBreaks();

    public abstract ImmutableSequence getMidrollBreaks();

    public abstract ImmutableSequence getPostrollBreaks();
}
