package unnamed;

/**
 * The application's component holder: builds the application component (ServiceGraph) on the
 * first ct() call and returns that same component on every later call.
 */
public final class ApplicationComponentManager implements bugi {
  private final ApplicationHolder holder;
  private final Object lock = new Object();
  private volatile Object component;

  public ApplicationComponentManager(ApplicationHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object ct() {
    Object result = this.component;
    if (result == null) {
      synchronized (this.lock) {
        result = this.component;
        if (result == null) {
          result = new ServiceGraph(this.holder.application);
          this.component = result;
        }
      }
    }
    return result;
  }
}
