package unnamed;

/** Holds a {@link RenderNextClient}. */
public final class ServiceHolder2 {
  /**
   * Final and set once; the holder never replaces its client.
   */
  public final RenderNextClient serviceHandle;

  public ServiceHolder2(RenderNextClient serviceHandle) {
    this.serviceHandle = serviceHandle;
  }
}
