package unnamed;

/**
 * Switches an ad target on and off: ToggleStep binds the target, toggles it once, then applies each
 * state its presenter's stream reports.
 */
public interface AdToggler {
  void bindTarget(AdTarget target);

  void toggle();

  void applyState(Boolean state);
}
