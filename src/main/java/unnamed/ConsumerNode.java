package unnamed;

import java.util.function.Consumer;

/**
 * Node carrying the {@code Consumer} that receives drained chains; see {@link
 * DrainQueue#consumer}.
 */
public final class ConsumerNode extends QueueNode {
  final Consumer listener;

  /**
   * Delay -2 is not positive, so linkNode takes it as the time instead of adding it to now.
   */
  public ConsumerNode(Consumer listener) {
    super(-2);
    this.listener = listener;
  }
}
