/*
 * Immutable wrapper of one SingleVideo reference, set once by the constructor.
 */
package unnamed;

public class SingleVideoEvent {
    public final SingleVideo video;

    public SingleVideoEvent(SingleVideo video) {
        this.video = video;
    }
}
