/*
 * Bridges a ReferenceSource to Litho state: each accepted ElementModel is posted as a type-0 state
 * update, which the state holder applies as the new current key. The context is volatile so that a
 * replacement made by onAttached or onDetached is seen by later accept calls on any thread.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/** Sends updates to the {@link ComponentContext} for the {@link ReferenceComponent}. */
public final class ReferenceUpdateConsumer implements Consumer {

  public volatile ComponentContext context;

  public ReferenceUpdateConsumer(ComponentContext context) {
    this.context = context;
  }

  @Override
  public void accept(Object o) {
    ElementModel element = (ElementModel) o;
    ComponentContext tempContext = context;
    int id = ReferenceComponent.DEFAULT_FLAGS;
    // Updates arriving while the context has no component scope are dropped.
    if (tempContext.getComponentScope() != null) {
      TaskMessage msg = new TaskMessage(0, element);
      tempContext.updateState(msg, "updateState:Reference.updateCurrentElement");
    }
  }

  public Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
