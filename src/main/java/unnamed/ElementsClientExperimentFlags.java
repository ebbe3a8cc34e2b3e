package unnamed;

/**
 * The elements client's experiment flags, as a section list controller config holds them.
 */
public final class ElementsClientExperimentFlags {
}
