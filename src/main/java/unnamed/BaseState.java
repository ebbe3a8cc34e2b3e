package unnamed;

/**
 * Abstract base class for MiniApp focus states.
 */
abstract class BaseState extends State {
  protected final MiniAppFocusController controller;

  /** Constructs a base state with a |controller|, |id|, and |parent|. */
  public BaseState(MiniAppFocusController ctrl, MiniAppState id, State parent) {
    // Registers in the machine's statesById only if the controller's root already has a machine
    // when this runs.
    super(id, parent);
    controller = ctrl;
  }

  /** Sets up entry work and transitions of this state. */
  public abstract void onEnterState();
}
