package unnamed;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ReadyCheck {
    boolean isReady();
}
