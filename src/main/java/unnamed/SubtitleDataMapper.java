/*
 * Maps a subtitle loader to its stream of state changes, the second flat-map step in
 * SubtitlePresenter.
 */
package unnamed;

public final class SubtitleDataMapper implements Scheduler3 {
    public final Object apply(Object param) {
        return ((SubtitleLoader) param).stateChanges();
    }
}
