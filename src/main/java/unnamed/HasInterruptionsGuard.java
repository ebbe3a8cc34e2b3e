/*
 * Guard that passes while the controller's interruptions set is non-empty; InFocusState uses it to
 * move to OutOfFocus.
 */
package unnamed;

/**
 * Passes while there are interruptions.
 */
public final class HasInterruptionsGuard implements EventGuard {

    public final InFocusState state;

    public HasInterruptionsGuard(InFocusState s) {
        state = s;
    }

    @Override
    public final boolean check() {
        return !state.controller.interruptions.isEmpty();
    }
}
