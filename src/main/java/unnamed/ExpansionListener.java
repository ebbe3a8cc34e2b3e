/*
 * Callback given an expanded flag when a disclosure control is clicked.
 */
package unnamed;

public abstract interface ExpansionListener {
    public abstract void onExpansionChanged(boolean expanded);
}
