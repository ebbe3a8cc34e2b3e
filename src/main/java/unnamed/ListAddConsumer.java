package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

/**
 * ListAddConsumer is a consumer that is used to add an object to a list.
 */
public final class ListAddConsumer implements Consumer {
  /**
   * The list to which objects will be added.
   */
  public final List target;

  /**
   * Creates a new ListAddConsumer with the given target to which objects will be added.
   *
   * @param target the target list to which objects will be added
   */
  public ListAddConsumer(List target) {
    this.target = target;
  }

  /**
   * Adds the given object to the target list.
   *
   * @param obj the object to add
   */
  @Override
  public final void accept(final Object obj) {
    // The cast rejects anything that is not a Continuation with ClassCastException before the list
    // changes. Null passes the cast and is added if the list permits it.
    this.target.add((Continuation) obj);
  }

  /**
   * Default implementation of Consumer#andThen(Consumer).
   *
   * @param consumer the consumer to run after this consumer
   */
  public final Consumer andThen(final Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
