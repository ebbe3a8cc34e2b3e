/*
 * Guard that passes when the controller's interruptions set is empty; OutOfFocusState uses it to
 * return to InFocus.
 */
package unnamed;

/**
 * Passes when there are no interruptions.
 */
public final class NoInterruptionsGuard implements EventGuard {

  public final OutOfFocusState state;

  public NoInterruptionsGuard(OutOfFocusState controller) {
    this.state = controller;
  }

  @Override
  public final boolean check() {
    return state.controller.interruptions.isEmpty();
  }
}
