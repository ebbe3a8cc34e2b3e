/*
 * Value implementation of DataPlanIdentifier holding a carrier id and a non-null cpid. It counts
 * as equal to any DataPlanIdentifier whose two fields match.
 */
package unnamed;

final class DataPlanIdentifierImpl extends DataPlanIdentifier {
  private final long carrierId;
  private final String cpid;

  public DataPlanIdentifierImpl(long carrierId, String cpid) {
    this.carrierId = carrierId;
    // A null cpid fails at construction, so equals, hashCode and toString use cpid without null
    // checks.
    if (cpid == null) {
      throw new NullPointerException("Null cpid");
    }
    this.cpid = cpid;
  }

  @Override
  public final long getCarrierId() {
    return carrierId;
  }

  @Override
  public final String getCpid() {
    return cpid;
  }

  @Override
  public final boolean equals(Object value) {
    if (value == this) {
      return true;
    }

    // Compares through the abstract getters, so other DataPlanIdentifier subclasses with the same
    // carrier id and cpid are equal too.
    if (value instanceof DataPlanIdentifier) {
      DataPlanIdentifier that = (DataPlanIdentifier) value;
      return carrierId == that.getCarrierId() && cpid.equals(that.getCpid());
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the 64-bit id into 32 bits the way Long.hashCode does. For carrierId 1 the fold is 1,
    // then (1 ^ 1000003) * 1000003 = 1000002 * 1000003 is XORed with cpid's hash.
    long leftShifted = carrierId >>> 32;
    int carrierIdHashCode = (int) (carrierId ^ leftShifted);

    return (carrierIdHashCode ^ 1000003) * 1000003 ^ cpid.hashCode();
  }

  @Override
  public final String toString() {
    long carrierId = this.carrierId;
    String cpid = this.cpid;
    return "DataPlanIdentifier{carrierId=" + carrierId + ", cpid=" + cpid + "}";
  }
}
