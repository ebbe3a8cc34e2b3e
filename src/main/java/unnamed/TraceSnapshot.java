package unnamed;

import java.util.ArrayDeque;
import java.util.Map;

public final class TraceSnapshot {
    private final ArrayDeque entries = new ArrayDeque();
    private EmptyHolder14 holder = new EmptyHolder14(0);

    public final synchronized void writeTo(Map map) {
        map.put("oe", this.holder);
        map.put("ro", this.entries.toArray(new Offset2D[this.entries.size()]));
        this.holder = new EmptyHolder14(0);
        this.entries.clear();
    }

    /** Writes the pending entries into the map and clears them: the same call as writeTo. */
    public final void drain(Map map) {
        writeTo(map);
    }
}
