package unnamed;

import java.util.function.Function;

/**
 * Gives the transfer snapshot itself; the value half of the summary map collector.
 */
public final class SummaryAccumulator implements Function {
  @Override
  public final Object apply(Object obj) {
    return (TransferKey) obj;
  }
}
