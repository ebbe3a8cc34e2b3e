package unnamed;

/**
 * Holds the clock and logger used for data plan lookups, and parses cpids.
 */
final class DataPlanHelper {
  public final Clock3 clock;
  public final EventDispatcher logger;

  public DataPlanHelper(Clock3 clock, EventDispatcher logger) {
    this.clock = clock;
    this.logger = logger;
  }

  /**
   * Parses the first three digits (carrierId) of a cpid, or returns -1.
   */
  public static int parseCarrierId(String cpid) {
    int result = -1;
    try {
      // Example: "310260" gives 310. Fewer than three characters or non-digits give -1, but a null
      // cpid still throws.
      result = Integer.parseInt(cpid.substring(0, 3));
    } catch (NumberFormatException | IndexOutOfBoundsException ignored) {}

    return result;
  }

  /**
   * Parses the digits after the carrierId (cpidIndex) of a cpid, or returns -1.
   */
  public static int parseCpidIndex(String cpid) {
    int result = -1;
    try {
      // Example: "310260" gives 260. A cpid of exactly three characters gives -1.
      result = Integer.parseInt(cpid.substring(3));
    } catch (NumberFormatException | IndexOutOfBoundsException ignored) {}

    return result;
  }
}
