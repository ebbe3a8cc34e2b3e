package unnamed;

/**
 * Holds the observable stream of a data source; OverlayPlugin subscribes to it.
 */
public final class DataSourceHolder {
  public final Observable2 observable;

  public DataSourceHolder(Observable2 observable) {
    this.observable = observable;
  }
}
