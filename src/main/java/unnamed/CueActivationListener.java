package unnamed;

/**
 * Role of a listener that cue activation is reported to. Written as the type alone: no caller in
 * the tree calls a method through this type.
 */
public interface CueActivationListener {
}
