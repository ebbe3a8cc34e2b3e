/*
 * Provider that picks a ClientIdentitySource from flags. It takes timeoutMillis from the
 * DecoratorConfig built from the delegate's FlagBuffer and uses it as a bit set. If neither the
 * data-saving bit nor the mobile-data-plan bit is set, it returns the data-saver source; otherwise
 * it returns the mobile-plan source.
 */
package unnamed;

public final class DataPlanSelectorProvider implements Provider2 {
  private final InjectProvider dataSaverProvider;
  private final InjectProvider mobilePlanProvider;
  private final InjectProvider holderProvider;

  public DataPlanSelectorProvider(InjectProvider dataSaverProvider, InjectProvider mobilePlanProvider, InjectProvider holderProvider) {
    this.dataSaverProvider = dataSaverProvider;
    this.mobilePlanProvider = mobilePlanProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public final Object get() {
    InjectProvider delegate = ((DelegatingProvider) holderProvider).delegate;

    if (delegate == null) {
      throw new IllegalStateException();
    }

    long bits = DecoratorConfig.fromFlags((FlagBuffer) delegate.get()).timeoutMillis;

    ClientIdentitySource selected;
    // Each test shifts 1 left by the type's bit position. If either position is set in bits, the
    // mobile plan source is chosen even when the other position is clear.
    if ((1L << (int) AsyncType.DATA_SAVING_REQUEST_CONTEXT.bit & bits) == 0L
        && (bits & 1L << (int) AsyncType.MOBILE_DATA_PLAN_REQUEST_CONTEXT.bit) == 0L) {
      selected = (ClientIdentitySource) dataSaverProvider.get();
    } else {
      selected = (ClientIdentitySource) mobilePlanProvider.get();
    }

    // A null source is rejected with NullPointerException.
    selected.getClass();
    return selected;
  }
}
