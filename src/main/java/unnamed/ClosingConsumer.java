/*
 * A Consumer that closes each element it is given. Each element must be a ClosableResource, or the
 * cast throws. andThen uses the library's default chaining.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ClosingConsumer implements Consumer<Object> {

  @Override
  public void accept(Object it) {
    ((ClosableResource) it).close();
  }

  public Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
