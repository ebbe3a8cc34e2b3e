/*
 * Wraps each TransferRecord input in a new ValueHolder and throws NullPointerException on null
 * input.
 */
package unnamed;

import java.util.Objects;

public final class NonNullMapper implements Scheduler3 {
   @Override
   public final Object apply(Object input) {
      return new ValueHolder(Objects.requireNonNull((TransferRecord)input));
   }
}
