package unnamed;

import java.util.function.Function;

/**
 * Maps a pending transfer record to a snapshot of its current fields.
 */
public final class TransferSummaryMapper implements Function {
  @Override
  public final Object apply(Object obj) {
    return ((TransferRecord) obj).snapshot();
  }
}
