/*
 * On each flag check, sends the stored EventMessage through its host's dispatcher together with a
 * fresh EventCallback(0).
 */
package unnamed;

final class FlagCheckCallback implements FlagCallback {
  final EventMessage component;

  public FlagCheckCallback(EventMessage component) {
    this.component = component;
  }

  @Override
  public final void onFlagCheck() {
    int eventType = EventTypes.FLAG;
    EventCallback callback = new EventCallback(0);
    EventMessage component = this.component;
    Boolean handled = (Boolean) component.host.getDispatcher().dispatch(component, callback);
  }
}
