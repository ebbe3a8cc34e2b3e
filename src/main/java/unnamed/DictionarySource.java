package unnamed;

/**
 * The loader NetInitializer switches on or off in the start-up phase the bootstrap flags pick.
 */
public interface DictionarySource {
    void setActive(boolean active);
}
