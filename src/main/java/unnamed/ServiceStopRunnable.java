/*
 * Runnable that stops the lifecycle of an InnerTubeRequest, which must be a RequestState.
 * executeAsync wraps it in a ResponseToFutureFunction as its first future stage.
 */
package unnamed;

public final class ServiceStopRunnable implements Runnable {
  public final InnerTubeRequest service;

  public ServiceStopRunnable(InnerTubeRequest service) {
    this.service = service;
  }

  @Override
  public final void run() {
    ((RequestState) service).lifecycle.stop();
  }
}
