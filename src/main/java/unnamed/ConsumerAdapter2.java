/*
 * Adds each accepted string to the wrapped ImmutableList builder, letting a Consumer collect
 * values into a list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.function.Consumer;

public final class ConsumerAdapter2 implements Consumer<String> {

  public final ImmutableList.Builder target;

  public ConsumerAdapter2(ImmutableList.Builder target) {
    this.target = target;
  }

  @Override
  public void accept(String value) {
    target.add(value);
  }
}
