package unnamed;

/** {@link ReferenceSource} that does nothing and has no reference id. */
final class NoOpReferenceSource implements ReferenceSource {
  @Override
  public void subscribe() { }

  @Override
  public void unsubscribe() { }

  @Override
  public String getRefId() {
    // A null id means mergeAttributes adds no entry to the cycle chain.
    return null;
  }

  public NoOpReferenceSource() { }
}
