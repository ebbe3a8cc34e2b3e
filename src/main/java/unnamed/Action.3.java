package unnamed;

/**
 * Callback with no arguments and no result.
 */
public interface Action {
    public void perform();
}
