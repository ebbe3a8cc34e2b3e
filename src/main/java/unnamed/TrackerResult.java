package unnamed;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * The log a Tracker hands back from getLog and a Reporter sends. LatencyLog and OffsetLatencyLog
 * extend it. Its members are written from LatencyLog and LatencyTracker: the log's name and tick
 * buffer (from the constructor LatencyLog and OffsetLatencyLog call), a label, string tags, and
 * the ticks recorded so far in order, each a TimestampTraceNode with the tick's name and time as
 * LatencyLog's export reads them.
 */
public class TrackerResult {
    /** The name the log was made with. */
    public String name;
    /** The tick buffer the log was made with. */
    public TickBuffer buffer;
    /** The label the tracker sets (setLabel); LatencyLog maps it to a latency action. */
    public String label;
    /** Tags by key; a repeated key replaces the earlier value. */
    public final Map<String, String> tags = new HashMap<>();
    /** The ticks recorded so far, oldest first. */
    public final LinkedList<TimestampTraceNode> ticks = new LinkedList<>();

    public TrackerResult() {
    }

    public TrackerResult(String name, TickBuffer buffer) {
        this.name = name;
        this.buffer = buffer;
    }

    /**
     * Records a tick at timestampMs under each name, with parent as the node it is measured from.
     * Returns false, recording nothing, when no non-empty name is given.
     */
    public boolean addTick(TimestampTraceNode parent, long timestampMs, String... names) {
        boolean added = false;
        if (names != null) {
            for (String tickName : names) {
                if (tickName != null && !tickName.isEmpty()) {
                    this.ticks.add(new TimestampTraceNode(timestampMs, tickName, parent));
                    added = true;
                }
            }
        }
        return added;
    }
}
