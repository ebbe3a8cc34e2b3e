/*
 * Passes only player state events whose state is 2, 5 or 9 and drops all others.
 */
package unnamed;

public final class ClipTypeFilter implements Predicate2 {
    @Override // unnamed.Predicate2
    public final boolean test(Object obj) {
        int i = ((YouTubePlayerStateEvent) obj).state;
        return i == 2 || i == 5 || i == 9;
    }
}
