package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import j$.util.Optional;
import java.util.PriorityQueue;
import org.junit.Test;

/**
 * J30, ad cue points: a trigger at a fraction of the ad's length or at an absolute offset becomes
 * a cue point at that time (a negative time or unknown type none), and the pending queue hands
 * them out in time order.
 */
public class AdCuePointTest {
    private static CueTrigger trigger(int type, double fraction, long offsetMs) {
        CueTriggerTime time = (CueTriggerTime) CueTriggerTime.defaultInstance.newBuilderForType().build();
        time.type = type;
        time.fraction = fraction;
        time.offsetMs = offsetMs;
        CueTrigger trigger = (CueTrigger) CueTrigger.defaultInstance.newBuilderForType().build();
        trigger.time = time;
        return trigger;
    }

    private static AdCuePoint at(CueTrigger trigger) {
        return (AdCuePoint) AdCuePoint.fromTrigger(trigger, 30000L).get();
    }

    @Test
    public void triggersBecomeCuePointsInTimeOrder() {
        AdCuePoint quarter = at(trigger(1, 0.25, 0));
        AdCuePoint offset = at(trigger(2, 0.9, 4000));
        AdCuePoint start = at(trigger(2, 0, 0));
        assertEquals(7500L, quarter.timeMs);
        assertEquals(4000L, offset.timeMs);
        assertSame(Command.defaultInstance, offset.config);

        PriorityQueue<AdCuePoint> pending = new PriorityQueue<>();
        pending.add(quarter);
        pending.add(start);
        pending.add(offset);
        assertSame(start, pending.poll());
        assertSame(offset, pending.poll());
        assertSame(quarter, pending.poll());
    }

    @Test
    public void noCuePointForNegativeTimeUnknownTypeOrNoTrigger() {
        assertFalse(AdCuePoint.fromTrigger(trigger(2, 0, -1), 30000L).isPresent());
        assertFalse(AdCuePoint.fromTrigger(trigger(1, -0.5, 0), 30000L).isPresent());
        assertFalse(AdCuePoint.fromTrigger(trigger(3, 0.5, 100), 30000L).isPresent());
        assertEquals(Optional.empty(), AdCuePoint.fromTrigger(null, 30000L));
    }
}
