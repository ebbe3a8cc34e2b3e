/*
 * Runnable that calls the store's execute method on whatever thread or executor runs it.
 */
package unnamed;

public final class ExecuteRunnable implements Runnable {
  public final ProtoFileStore fetcher;

  public ExecuteRunnable(ProtoFileStore fetcher) {
    this.fetcher = fetcher;
  }

  @Override
  public final void run() {
    fetcher.execute();
  }
}
