package unnamed;

/**
 * The state InlineAuthStateFactory hands out; it keeps the int it was built with.
 */
public final class InlineAuthState {
    public final int state;

    public InlineAuthState(int state) {
        this.state = state;
    }
}
