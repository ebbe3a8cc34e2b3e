package unnamed;

final class DownloadConstraintsBuilderImpl extends DownloadConstraintsBuilder {
  public FrozenSet requiredNetworkTypes;
  public boolean requireUnmeteredNetwork;
  public byte initBits;

  @Override
  public DownloadConstraints build() {
    if (this.requiredNetworkTypes == null) {
      this.requiredNetworkTypes = FrozenArraySet.EMPTY;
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
