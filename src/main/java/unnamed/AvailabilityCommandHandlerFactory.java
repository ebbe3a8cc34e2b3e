package unnamed;

public final class AvailabilityCommandHandlerFactory implements Provider2 {
  private final ValueSource checkerProvider;
  public AvailabilityCommandHandlerFactory(ValueSource checkerProvider) {
    this.checkerProvider = checkerProvider;
  }
  @Override
  public Object get() {
    ValueSource delegate = ((DelegatingProvider) this.checkerProvider).delegate;
    // Without a delegate no checker can be supplied, so creation fails with IllegalStateException.
    if (delegate != null) {
      CommandRegistry checker = (CommandRegistry) delegate.get();
      return new AvailabilityCommandHandler(checker);
    }
    throw new IllegalStateException();
  }
}
