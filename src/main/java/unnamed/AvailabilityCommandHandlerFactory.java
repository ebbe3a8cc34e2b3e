/*
 * Builds a new AvailabilityCommandHandler on each get, using the CommandRegistry behind a
 * DelegatingProvider, and throws IllegalStateException while that provider's delegate is still
 * unset.
 */
package unnamed;

public final class AvailabilityCommandHandlerFactory implements Provider2 {
  private final InjectProvider checkerProvider;
  public AvailabilityCommandHandlerFactory(InjectProvider checkerProvider) {
    this.checkerProvider = checkerProvider;
  }
  @Override
  public Object get() {
    InjectProvider delegate = ((DelegatingProvider) this.checkerProvider).delegate;
    if (delegate != null) {
      CommandRegistry checker = (CommandRegistry) delegate.get();
      return new AvailabilityCommandHandler(checker);
    }
    throw new IllegalStateException();
  }
}
