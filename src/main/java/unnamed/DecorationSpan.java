/*
 * Abstract time span in milliseconds carrying an icon and a label; MarkerDecorationResolver treats
 * the end as exclusive.
 */
package unnamed;

public abstract class DecorationSpan {
    public abstract long getEndMillis();

    public abstract long getStartMillis();

    public abstract ActionKind getIcon();

    public abstract CharSequence getLabel();
}
