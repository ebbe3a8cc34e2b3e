/*
 * Reads the resolved Long of the SGTM flag and passes it to the owner's sgtmService as its
 * timeout, throwing IllegalStateException if that component is null.
 */
package unnamed;

public final class ComponentInitTask implements Runnable {
  public final ServiceContainer owner;

  public ComponentInitTask(ServiceContainer owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ServiceContainer owner = this.owner;
    SgtmService sgtmService = owner.appComponents.sgtmService;
    if (sgtmService == null) {
      throw new IllegalStateException("Component not created");
    }
    Long timeout = (Long) SharedFlags.SGTM_FLAG.resolve(null);
    sgtmService.setTimeout(timeout);
  }
}
