package unnamed;

public final class ConfirmDialogConverterFactory implements Provider2 {
  private final InjectorProvider contextProvider;

  public ConfirmDialogConverterFactory(InjectorProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call makes a new converter; the provider must also be a
   * TvodPurchaseCommandHandlerFactory.
   */
  @Override
  public final Object get() {
    InjectorProvider injectorProvider = contextProvider;
    return new ConfirmDialogConverter(injectorProvider);
  }
}
