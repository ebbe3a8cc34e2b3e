package unnamed;

public final class RetryPolicyFactory implements bugp {
  @Override
  public final Object get() {
    // A new instance per call keeps retry counts apart.
    return new RetryPolicy3();
  }
}
