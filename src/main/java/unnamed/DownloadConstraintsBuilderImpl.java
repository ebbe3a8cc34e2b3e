/*
 * Mutable builder that turns its public fields into an immutable DownloadConstraintsImpl when
 * build() is called.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

final class DownloadConstraintsBuilderImpl extends DownloadConstraintsBuilder {
  public ImmutableSet requiredNetworkTypes;
  public boolean requireUnmeteredNetwork;
  /**
   * Marks whether requireUnmeteredNetwork was explicitly set; build() accepts only the value 1.
   */
  public byte initBits;

  @Override
  public DownloadConstraints build() {
    // A null type set becomes an empty set, so a missing set never makes build() fail.
    if (this.requiredNetworkTypes == null) {
      this.requiredNetworkTypes = ImmutableSet.of();
    }
    if (this.initBits != 1) {
      throw new IllegalStateException("Missing required properties: requireUnmeteredNetwork");
    }
    DownloadConstraints result = new DownloadConstraintsImpl(
        this.requireUnmeteredNetwork,
        this.requiredNetworkTypes);
    return result;
  }

  public DownloadConstraintsBuilderImpl() {}
}
