/*
 * Given a container id, pushes the stored fragment onto the controller's back stack under that id
 * with StackCallback(2130772051, 0, 2130772054). setFragmentAt uses the same values. hideFragment
 * supplies the id of a view it finds in the activity and does not call this consumer when the view
 * is missing.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ShowFragmentConsumer
        implements java.util.function.Consumer {
  public final Fragment fragment;
  public final TransitionControllerImpl controller;

  public ShowFragmentConsumer(final TransitionControllerImpl controller, final Fragment fragment) {
    this.controller = controller;
    this.fragment = fragment;
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }

  @Override
  public final void accept(Object obj) {
    final int id = (int) obj;
    final StackCallback select = new StackCallback(2130772051, 0, 2130772054);
    final Fragment fragment = this.fragment;
    this.controller.backStack.pushFragment(id, fragment, select);
  }
}
