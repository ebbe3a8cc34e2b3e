/*
 * Maps a container id to whether a fragment was removed from the controller's back stack. If the
 * back stack has a fragment under that id, popBack removes it and the result is true. Otherwise
 * the result is false. TransitionControllerImpl.isStateSaved applies it to the id of a view it
 * looks up.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class RemoveFragmentFunction
        implements java.util.function.Function {
  public final TransitionControllerImpl controller;

  public RemoveFragmentFunction(final TransitionControllerImpl controller) {
    this.controller = controller;
  }

  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    final int intValue = ((Integer) obj).intValue();

    final BackStackController backStackController = this.controller.backStack;
    boolean isRemoved = true;
    // popBack only runs when getFragment finds a fragment, so an id with none leaves the stack
    // untouched.
    if (backStackController.getFragment(intValue) != null) {
      backStackController.popBack(intValue);
    } else {
      isRemoved = false;
    }

    return Boolean.valueOf(isRemoved);
  }

  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
