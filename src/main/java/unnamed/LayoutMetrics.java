/*
 * Immutable value of three ints, a boolean and three Guava Optionals, read through the
 * AdCountMetadata getters. equals accepts any AdCountMetadata and requires all seven getter values
 * to match. It compares the ints and the flag by value and the Optionals with equals. hashCode
 * chains the same seven values with the 1000003 multiplier.
 */
package unnamed;

import com.google.common.base.Optional;

public final class LayoutMetrics extends AdCountMetadata {
  private final int first;
  private final int second;
  private final int third;
  private final boolean flag;
  private final Optional firstValue;
  private final Optional secondValue;
  private final Optional thirdValue;

  /**
   * The Optionals are stored as given and dereferenced by equals and hashCode, so callers pass
   * Optional.absent() instead of null.
   */
  public LayoutMetrics(int first, int second, int third, boolean flag, Optional firstValue, Optional secondValue, Optional thirdValue) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.flag = flag;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
  }

  public final int getFirst() {
    return first;
  }

  public final int getThird() {
    return third;
  }

  public final int getSecond() {
    return second;
  }

  public final Optional getFirstEntries() {
    return firstValue;
  }

  public final Optional getThirdEntries() {
    return thirdValue;
  }

  public final boolean equals(Object obj) {
    boolean isEqual;

    if (obj == this) {
      isEqual = true;
    } else if (obj instanceof AdCountMetadata) {
      AdCountMetadata adMetadataCount = (AdCountMetadata) obj;
      // Checks stop at the first mismatch, so the Optional equals calls only run once the ints and
      // the flag already match.
      if (this.first == adMetadataCount.getFirst()
              && this.second == adMetadataCount.getSecond()
              && this.third == adMetadataCount.getThird()
              && this.flag == adMetadataCount.isFlag()
              && this.firstValue.equals(adMetadataCount.getFirstEntries())
              && this.secondValue.equals(adMetadataCount.getSecondEntries())
              && this.thirdValue.equals(adMetadataCount.getThirdEntries())) {
        isEqual = true;
        return isEqual;
      }
      isEqual = false;
    } else {

      return false;
    }

    return isEqual;
  }

  public final Optional getSecondEntries() {
    return secondValue;
  }

  public final boolean isFlag() {
    return flag;
  }

  public final int hashCode() {
    // Uses the Boolean.hashCode values, 1231 for a true flag and 1237 for false. This value enters
    // the fourth slot of the chain, after first, second and third.
    int returnVal = true != flag ? 1237 : 1231;
    return ((((((first ^ 1000003) * 1000003
            ^ second)
            * 1000003
            ^ third)
            * 1000003
            ^ returnVal)
            * 1000003
            ^ firstValue.hashCode())
            * 1000003
            ^ this.secondValue.hashCode())
            * 1000003
            ^ this.thirdValue.hashCode();
  }
}
