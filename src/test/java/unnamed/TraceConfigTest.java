package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import org.junit.Test;

/**
 * J119, trace sampling of the performance metrics: TraceConfigFactory decodes the two stored flag words into
 * the trace and stack levels (kept only when their sample rate lets the draw through, else 7; level 0 stays
 * 0), the systrace bit and the battery sampling decision. Rates at their maximum keep every draw.
 */
public class TraceConfigTest {
    private static TraceConfig decode(long primary, long extra) {
        FlagBuffer flags = (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(),
                new Class<?>[] {FlagBuffer.class},
                (proxy, method, args) -> (int) args[0] == 0x40400080 ? primary : (int) args[0] == 0x40400280 ? extra : 0L);
        DelegatingProvider delegating = new DelegatingProvider();
        delegating.delegate = () -> flags;
        return (TraceConfig) new TraceConfigFactory(delegating).get();
    }

    @Test
    public void levelsSurviveOnlyWithAPositiveRate() {
        TraceConfig kept = decode(3L | 0xfL << 6 | 2L << 33 | 3L << 36 | 1L << 38, 0x7fL << 21);
        assertEquals(3, kept.traceLevel);
        assertEquals(2, kept.stackLevel);
        assertTrue(kept.sampleSystrace);
        assertTrue(kept.sampleBattery);

        TraceConfig noRate = decode(3L | 2L << 33, 1L);
        assertEquals(7, noRate.traceLevel);
        assertEquals(7, noRate.stackLevel);
        assertFalse(noRate.sampleSystrace);
        assertFalse(noRate.sampleBattery);

        TraceConfig off = decode(0xfL << 6 | 3L << 36 | 1L << 3, 1L);
        assertEquals(0, off.traceLevel);
        assertEquals(0, off.stackLevel);
    }

    @Test
    public void anUnstoredWordTakesItsBuiltInDefaultAndAStoredOneIsKeptAsIs() {
        TraceConfig defaults = decode(0L, 0L);
        assertEquals(0x104c4cddc0L, defaults.packedFlags);
        assertEquals(0x80f3L, defaults.packedFlagsExtra);
        // The ANR guard reads bits 14-18: 19 steps give 250 * 20 = 5000 ms.
        assertEquals(19L, defaults.packedFlags >> 14 & 0x1fL);
        assertEquals(0, defaults.traceLevel);
        assertEquals(0, defaults.stackLevel);
        assertFalse(defaults.sampleSystrace);
        assertFalse(defaults.sampleBattery);

        TraceConfig primaryOnly = decode(5L, 0L);
        assertEquals(5L, primaryOnly.packedFlags);
        assertEquals(0x80f3L, primaryOnly.packedFlagsExtra);
        TraceConfig extraOnly = decode(0L, 9L);
        assertEquals(0x104c4cddc0L, extraOnly.packedFlags);
        assertEquals(9L, extraOnly.packedFlagsExtra);
    }
}
