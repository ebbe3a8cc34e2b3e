/*
 * Supplies a new PageLoader from the component's optionalHolder Optional and its optionalValue.
 * requireNonNull turns a missing Optional into a NullPointerException, but an empty Optional is
 * accepted.
 */
package unnamed;

import j$.util.Optional;

import java.util.Objects;
import java.util.function.Supplier;

public final class OptionalHolderFactory implements Supplier {
  public final PanelController component;

  public OptionalHolderFactory(PanelController component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PanelController panelController = component;
    Optional optional = Objects.requireNonNull((Optional) ((OptionalHolder2) panelController.optionalHolder.binding).value);
    PageLoader pageLoader = new PageLoader(optional, panelController.optionalValue);
    return pageLoader;
  }
}
