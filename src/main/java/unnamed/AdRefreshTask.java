/*
 * Runnable that calls refresh() on its AdRefresher unless that refresher's state field is -2, in
 * which case it does nothing.
 */
package unnamed;

public final class AdRefreshTask implements Runnable {
  public final AdRefresher adRefresher;

  public AdRefreshTask(AdRefresher refresher) {
    this.adRefresher = refresher;
  }

  @Override
  public void run() {
    AdRefresher inner = adRefresher;
    if (inner.state == -2) return;
    inner.refresh();
  }
}
