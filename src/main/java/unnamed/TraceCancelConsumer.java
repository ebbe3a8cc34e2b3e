/*
 * A BiConsumer over a measurement key and its FrameMeasurement; on API 29 or higher with tracing
 * enabled, it writes an FT#cancel trace event named after the key's event name, and it never reads
 * the measurement.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import j$.util.function.BiConsumer$_CC;

import java.util.Locale;
import java.util.function.BiConsumer;

public final class TraceCancelConsumer implements BiConsumer {
    @Override
    public final void accept(Object key, Object measurement) {
        MeasurementKeyBase measurementKey = (MeasurementKeyBase) key;
        FrameMeasurement frameMeasurement = (FrameMeasurement) measurement;
        String eventName = measurementKey.getMeasurementKey().name;
        if (Build.VERSION.SDK_INT >= 29 && Trace.isEnabled()) {
            JankTraceWriter.writeTrace(eventName, "FT#cancel", 16L);
            String.format(Locale.US, "J<%s>", eventName);
        }
    }

    /**
     * andThen uses the desugared default, which runs this consumer before the given one.
     */
    public final BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
