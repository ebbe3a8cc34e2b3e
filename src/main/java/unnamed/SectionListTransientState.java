package unnamed;

/**
 * The transient state a section list keeps across its controller configs.
 */
public final class SectionListTransientState {
}
