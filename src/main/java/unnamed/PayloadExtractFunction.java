package unnamed;

import java.util.function.Function;

/**
 * Implmentation of {@link Function} to fetch the {@link OfflineDownloadProto} from {@link
 * RefMessage}.
 */
public final class PayloadExtractFunction implements Function {
  /**
   * Other cases give the default OfflineDownloadProto rather than null, so filter with
   * HasTypeCodePredicate first to skip them.
   */
  @Override
  public final Object apply(Object o) {
    RefMessage refMessage = (RefMessage) o;
    return refMessage.b == 162642067
        ? (OfflineDownloadProto) refMessage.c
        : OfflineDownloadProto.DEFAULT_INSTANCE;
  }
}
