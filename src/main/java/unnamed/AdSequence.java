package unnamed;

/**
 * The finished ad sequence that AdResultListener.onResult hands on for a slot. The tree names it
 * only as that parameter's type, so no members are written.
 */
public final class AdSequence {
}
