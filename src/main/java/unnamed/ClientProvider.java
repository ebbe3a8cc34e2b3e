/*
 * Creates a new AccountIdHolder from the held graph holder's component on every get() call.
 */
package unnamed;

public final class ClientProvider implements InjectProvider {
  public final ServiceGraphHolder component;

  public ClientProvider(ServiceGraphHolder component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new AccountIdHolder(component.component);
  }
}
