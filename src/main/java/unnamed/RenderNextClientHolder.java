/*
 * The client is set once by the constructor and never reassigned afterwards.
 */
package unnamed;

/** Holds a {@link RenderNextClient}. */
public final class RenderNextClientHolder {
  public final RenderNextClient serviceHandle;

  public RenderNextClientHolder(RenderNextClient serviceHandle) {
    this.serviceHandle = serviceHandle;
  }
}
