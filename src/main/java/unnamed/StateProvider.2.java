package unnamed;

/**
 * Supplies the current section state.
 */
public interface StateProvider {
    SectionState getState();
}
