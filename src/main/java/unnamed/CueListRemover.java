/*
 * Detaches the cue list registered for one writer, removing the writer's list from the map and
 * each of its segments from the timeline.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class CueListRemover implements Consumer<Throwable> {
    public final Map listsByWriter;
    public final StreamWriter writer;
    public final CueRangeCollection timeline;

    public CueListRemover(Map listsByWriter, StreamWriter writer, CueRangeCollection timeline) {
        this.listsByWriter = listsByWriter;
        this.writer = writer;
        this.timeline = timeline;
    }

    @Override
    public final void accept(Throwable param1Throwable) {
        List<CueSegmentWriter> list = (List<CueSegmentWriter>)listsByWriter.remove(writer);
        // A writer with no list, for example on a second call, leaves the timeline untouched.
        if (list == null) return;
        Iterator<CueSegmentWriter> iterator = list.iterator();
        while (iterator.hasNext()) timeline.remove(iterator.next()); }
}
