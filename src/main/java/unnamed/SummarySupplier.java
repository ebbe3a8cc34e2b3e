package unnamed;

import java.util.function.Function;

/**
 * Gives the transfer id of a transfer snapshot; the key half of the summary map collector.
 */
public final class SummarySupplier implements Function {
  @Override
  public final Object apply(Object obj) {
    return ((TransferKey) obj).transferId;
  }
}
