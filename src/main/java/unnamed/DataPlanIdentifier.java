package unnamed;

/**
 * Tuple for a data plan carrier and a carrier's Plan ID (CPID).
 */
public abstract class DataPlanIdentifier {
  /**
   * Identifier of the data plan carrier.
   */
  public abstract long getCarrierId();

  /**
   * Identifier of the data plan for a given carrier.
   */
  public abstract String getCpid();
}
