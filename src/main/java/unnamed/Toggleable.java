package unnamed;

/**
 * Something that can be switched on and asked whether it is on.
 */
public interface Toggleable {
    void enable();
    boolean isEnabled();
}
