/*
 * Maps a HighlightInfo to whether it is the last card.
 */
package unnamed;

public final class LastHighlightFunction implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        return ((HighlightInfo) obj).isLastHighlightCard();
    }
}
