/*
 * Shared offline retry values: a retry timeout, a fixed delay schedule and a reusable empty byte
 * array.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class OfflineConstants {
  public static final long RETRY_TIMEOUT_MILLIS = 18000L;

  /**
   * 35 delays that double from 1 up to 2048, then stay at 3600.
   */
  public static final ImmutableList RETRY_DELAYS =
      ImmutableList.of(1, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048,
          3600, 3600, 3600, 3600, 3600, 3600, 3600, 3600, 3600, 3600, 3600, 3600,
          3600, 3600, 3600, 3600, 3600, 3600, 3600, 3600, 3600, 3600, 3600);

  public static final byte[] EMPTY_BYTES = new byte[0];
}
