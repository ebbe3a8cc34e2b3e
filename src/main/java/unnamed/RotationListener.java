package unnamed;

/**
 * Listener that a rotation gesture reports to; RotationGestureState keeps it.
 */
public class RotationListener {
}
