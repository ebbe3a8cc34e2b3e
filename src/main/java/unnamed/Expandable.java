/*
 * Interface for anything whose expanded state can be read and set.
 */
package unnamed;

public abstract interface Expandable {
    public abstract boolean isExpanded();

    public abstract void setExpanded(boolean expanded);
}
