/*
 * Three visibility states, with no behavior attached.
 */
package unnamed;

public enum ChimeVisibility {
    VISIBLE,
    INVISIBLE,
    GONE
}
