/*
 * Supplies a new ConfirmDialogConverter on each get, passing its injected provider on as the
 * converter's factory provider.
 */
package unnamed;

public final class ConfirmDialogConverterFactory implements Provider2 {
  private final InjectProvider contextProvider;

  public ConfirmDialogConverterFactory(InjectProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    InjectProvider injectorProvider = contextProvider;
    return new ConfirmDialogConverter(injectorProvider);
  }
}
