package unnamed;

import java.util.function.Consumer;

/**
 * Adapts target to a String Consumer by forwarding each value to e.
 */
public final class ConsumerAdapter2 implements Consumer<String> {

  public final baim target;

  public ConsumerAdapter2(baim target) {
    this.target = target;
  }

  @Override
  public void accept(String value) {
    target.e(value);
  }
}
