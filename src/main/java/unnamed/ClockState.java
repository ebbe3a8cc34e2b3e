package unnamed;

/**
 * A deadline base in microseconds (Long.MAX_VALUE for none) and a tolerance in milliseconds
 * added to it, read by the deadline supplier.
 */
public class ClockState {
  public long baseUs;
  public long toleranceMs;
}
