/*
 * Abstract icon-and-label value; DefaultMarkerDecoration is the implementation shown, and it has
 * value equality.
 */
package unnamed;

public abstract class MarkerDecoration {

    public abstract ActionKind icon();

    public abstract CharSequence label();
}
