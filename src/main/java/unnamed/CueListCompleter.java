/*
 * Undoes a cue list registration: removes each listed segment from the registry's timeline, then
 * the writer from the registry's writers.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

public final class CueListCompleter implements Consumer<Throwable> {
    public final CueRegistry registry;
    public final List segments;
    public final StreamWriter writer;

    public CueListCompleter(CueRegistry registry, List segments, StreamWriter writer) {
        this.registry = registry;
        this.segments = segments;
        this.writer = writer;
    }

    @Override
    public final void accept(Throwable param1Throwable) {
        // The throwable is ignored, so the cleanup is the same whatever value is passed.
        Iterator<CueSegmentWriter> iterator = segments.iterator();
        while (iterator.hasNext()) registry.timeline.remove(iterator.next());
        registry.writers.remove(writer);
    }
}
