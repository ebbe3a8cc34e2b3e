/*
 * Operations for keeping playback cues in a collection: adding, removing, removing by class,
 * moving a start, replacing bounds, and registering listeners for changes.
 */
package unnamed;

import java.util.List;

public interface CueRangeCollection {

    void add(PlaybackCue cue);

    void addAll(List list);

    void addListener(CueRangeListener cueRangeListener);

    void adjustBounds(PlaybackCue cue, CueBounds cueBounds);

    void setStart(PlaybackCue cue, long newStart);

    void remove(PlaybackCue cue);

    void removeAll(List list);

    void removeAllOfType(Class cls);

    void removeOfTypeIn(Class cls, EndpointCueRange cueRange);

    void removeListener(CueRangeListener cueRangeListener);
}
