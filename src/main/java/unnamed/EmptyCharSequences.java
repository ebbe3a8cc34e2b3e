/*
 * Holds one shared zero-length CharSequence array for reuse.
 */
package unnamed;

/** Utility empty types. */
public final class EmptyCharSequences {

  public static final CharSequence[] EMPTY;

  static {
    EMPTY = new CharSequence[0];
  }
}
