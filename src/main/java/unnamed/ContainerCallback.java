/*
 * Takes a container load result and runs its follow-up, a ContainerLoadedRunnable, on the helper's
 * executor.
 */
package unnamed;

final class ContainerCallback implements ResultCallback {
  final TagManagerHelper helper;

  public ContainerCallback(TagManagerHelper helper) {
    this.helper = helper;
  }

  @Override
  public final void onResult(ApiResult result) {
    ContainerResult container = (ContainerResult) result;
    ContainerLoadedRunnable runnable = new ContainerLoadedRunnable(this, container);
    this.helper.executor.execute(runnable);
  }
}
