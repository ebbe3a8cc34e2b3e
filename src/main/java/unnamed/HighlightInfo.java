/*
 * Abstract view of a highlight's position, total count and last-card flag.
 */
package unnamed;

public abstract class HighlightInfo {
    public abstract int getHighlightPosition();

    public abstract int getTotalHighlightCount();

    public abstract boolean isLastHighlightCard();
}
