package unnamed;

/**
 * The state of a section, as handed out by {@link SectionStateProvider#getState()}. No caller
 * reads anything from it.
 */
public class SectionState {
}
