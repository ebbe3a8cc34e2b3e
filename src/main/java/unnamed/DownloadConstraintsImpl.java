/*
 * Immutable value object behind DownloadConstraints that stores the metering flag and the set of
 * network types given to its constructor.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

final class DownloadConstraintsImpl extends DownloadConstraints {
  public final boolean requireUnmeteredNetwork;
  public final ImmutableSet requiredNetworkTypes;

  public DownloadConstraintsImpl(boolean requireUnmeteredNetwork, ImmutableSet requiredNetworkTypes) {
    this.requireUnmeteredNetwork = requireUnmeteredNetwork;
    this.requiredNetworkTypes = requiredNetworkTypes;
  }

  @Override
  public ImmutableSet getRequiredNetworkTypes() {
    return requiredNetworkTypes;
  }

  @Override
  public boolean isUnmeteredNetworkRequired() {
    return requireUnmeteredNetwork;
  }

  @Override
  public  boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Accepts any DownloadConstraints and compares through its getters, so an instance from
    // another subclass with the same flag and set compares equal.
    if (obj instanceof DownloadConstraints) {
      DownloadConstraints that = (DownloadConstraints) obj;
      return (this.requireUnmeteredNetwork == that.isUnmeteredNetworkRequired())
          && this.requiredNetworkTypes.equals(that.getRequiredNetworkTypes());
    }
    return false;
  }

  @Override
  public  int hashCode() {
    // For example, with requireUnmeteredNetwork true, h becomes 1 × 1000003 = 1000003, then
    // 1000003 ^ 1231 = 1001100. It is then multiplied again with int overflow wrapping, and XORed
    // with the set's hash.
    int h = 1;
    h *= 1000003;
    h ^= this.requireUnmeteredNetwork ? 1231 : 1237;
    h *= 1000003;
    h ^= this.requiredNetworkTypes.hashCode();
    return h;
  }

  @Override
  public  String toString() {
    return "DownloadConstraints{"
         + "requireUnmeteredNetwork=" + requireUnmeteredNetwork + ", "
         + "requiredNetworkTypes=" + requiredNetworkTypes
        + "}";
  }
}
