/*
 * Given a container id, calls pushOrReplace on the controller's back stack with the stored
 * fragment under that id. attachFragment supplies the id of a view it finds in the activity and
 * does not call this consumer when that view is missing.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ReplaceFragmentConsumer
        implements java.util.function.Consumer {
  public final TransitionControllerImpl controller;
  public final Fragment fragment;

  public ReplaceFragmentConsumer(
          final TransitionControllerImpl controller,
          final Fragment fragment) {
    this.controller = controller;
    this.fragment = fragment;
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }

  @Override
  public final void accept(final Object obj) {
    // The Object argument is unboxed as an Integer id.
    final int id = (int) obj;
    final Fragment fragment = this.fragment;
    this.controller.backStack.pushOrReplace(id, fragment);
  }
}
