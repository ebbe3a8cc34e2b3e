/*
 * Holds five injection providers, each set once in the constructor and exposed as a public final
 * field. The holder itself never calls get() on any of them.
 */
package unnamed;

/**
 * The five dependencies a PagerPresenterFactory builds each PagerPresenter from.
 */
public final class PagerPresenterProviders {
  public final InjectProvider schedulerProvider;
  public final InjectProvider stepPresenterProvider;
  public final InjectProvider clientSettingsProvider;
  public final InjectProvider highlightStoreProvider;
  public final InjectProvider stepQueueProvider;

  /**
   * The arguments are stored in the order given. All five share one type, so swapping two still
   * compiles but mixes up the fields.
   */
  public PagerPresenterProviders(InjectProvider schedulerProvider, InjectProvider stepPresenterProvider,
      InjectProvider clientSettingsProvider, InjectProvider highlightStoreProvider,
      InjectProvider stepQueueProvider) {
    this.schedulerProvider = schedulerProvider;
    this.stepPresenterProvider = stepPresenterProvider;
    this.clientSettingsProvider = clientSettingsProvider;
    this.highlightStoreProvider = highlightStoreProvider;
    this.stepQueueProvider = stepQueueProvider;
  }
}
