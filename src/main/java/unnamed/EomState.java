package unnamed;

/**
 * The EoM consent state handed to EoMController.updateEoMState.
 */
public final class EomState {
}
