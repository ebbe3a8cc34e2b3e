package unnamed;

/**
 * The easing curve an AnimationSpec gives for entering and for exiting. The callers in the tree only
 * declare it as a return type; no member of it is read here.
 */
public final class AnimationCurve {
}
