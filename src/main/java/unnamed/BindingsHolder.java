/*
 * Mutable holder whose store and extras fields are assigned after construction; only appComponent
 * is fixed when it is built.
 */
package unnamed;

public final class BindingsHolder {
  public bugf extras;
  public final ServiceGraph appComponent;
  public budm modelStore;
  public bpq entityStore;
  public bugg defaultExtras;

  public BindingsHolder(ServiceGraph appComponent) {
    super();
    this.appComponent = appComponent;
  }
}
