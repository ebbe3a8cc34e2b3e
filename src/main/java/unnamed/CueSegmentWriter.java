/*
 * Reports a cue range's entry and exit to a stream writer as CueRangeEvent messages.
 * onSegmentStarted sends an ENTER event and onPositionUpdate an EXIT event, each only when the
 * type set is empty or names that type. Each event carries the range and the type number, goes
 * through the writer's observer function, and is serialized and written to the native writer.
 * Runtime failures during a write are logged at ERROR and swallowed.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.NativeStreamWriter;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.MessageLite;

import java.util.Set;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

final class CueSegmentWriter extends PlaybackCue {
    private final CueRange range;
    private final StreamWriter writer;
    /**
     * An empty set lets every event type through; a set holding only EXIT makes onSegmentStarted
     * write nothing while onPositionUpdate still writes.
     */
    private final Set types;
    private final boolean complete;

    public CueSegmentWriter(CueRange range, Set types, StreamWriter writer, boolean complete) {
        // The range's start and end in milliseconds become the cue's bounds.
        super(range.startMs, range.endMs, 1, 1, null);
        this.range = range;
        this.writer = writer;
        this.types = types;
        this.complete = complete;
    }

    @Override
    public final void onSegmentStarted(boolean param1Boolean1, boolean param1Boolean2, boolean param1Boolean3) {
        Set types = this.types;
        CueRangeEventType cueRangeEventType = CueRangeEventType.CUE_RANGE_EVENT_TYPE_ENTER;
        // Filter: proceed when no types were given or ENTER is among them.
        if (types.isEmpty() || types.contains(cueRangeEventType)) {
            try {
                StreamWriter writer = this.writer;
                CueRangeEventBuilder builder = (CueRangeEventBuilder) CueRangeEvent.DEFAULT_INSTANCE.createBuilder();
                CueRange range = this.range;
                builder.copyOnWrite();
                CueRangeEvent cueRangeEvent2 = (CueRangeEvent) builder.instance;
                range.getClass();
                cueRangeEvent2.range = range;
                // Bit 0x2 is set together with the range, and bit 0x1 below together with the type
                // number.
                cueRangeEvent2.bits |= 0x2;
                builder.copyOnWrite();
                CueRangeEvent cueRangeEvent3 = (CueRangeEvent) builder.instance;
                cueRangeEvent3.type = cueRangeEventType.number;
                cueRangeEvent3.bits |= 0x1;
                CueRangeEvent cueRangeEvent = (CueRangeEvent) builder.build();
                NativeStreamWriter nativeStreamWriter = ((RuntimeStreamWriter) writer).nativeWriter;
                // The writer must be a RuntimeStreamWriter; the event passes through its observer
                // function first, and the bytes of the message that returns, not of the raw event,
                // go to the native writer's handle.
                byte[] bytes = ((MessageLite) ((RuntimeStreamWriter) writer).observer.apply(cueRangeEvent)).toByteArray();
                nativeStreamWriter.nativeWrite(nativeStreamWriter.handle, bytes);
            } catch (RuntimeException runtimeException) {
                Class exceptionClass = runtimeException.getClass();
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.player,
                        "Exception in writing to streamwriter - ".concat(String.valueOf(exceptionClass.getName())), runtimeException);
            }
        }
    }

    @Override
    public final boolean isComplete() { return this.complete; }

    @Override
    public final void onPositionUpdate(long param1Long) {
        Set types = this.types;
        CueRangeEventType cueRangeEventType = CueRangeEventType.CUE_RANGE_EVENT_TYPE_EXIT;
        // Same filter and build steps as onSegmentStarted, here for EXIT.
        if (types.isEmpty() || types.contains(cueRangeEventType)) {
            try {
                StreamWriter streamWriter = this.writer;
                CueRangeEventBuilder cueRangeEventBuilder = (CueRangeEventBuilder) CueRangeEvent.DEFAULT_INSTANCE.createBuilder();
                CueRange cueRange = this.range;
                cueRangeEventBuilder.copyOnWrite();
                CueRangeEvent cueRangeEvent2 = (CueRangeEvent) cueRangeEventBuilder.instance;
                cueRange.getClass();
                cueRangeEvent2.range = cueRange;
                cueRangeEvent2.bits |= 0x2;
                cueRangeEventBuilder.copyOnWrite();
                CueRangeEvent cueRangeEvent3 = (CueRangeEvent) cueRangeEventBuilder.instance;
                cueRangeEvent3.type = cueRangeEventType.number;
                cueRangeEvent3.bits |= 0x1;
                CueRangeEvent cueRangeEvent = (CueRangeEvent) cueRangeEventBuilder.build();
                NativeStreamWriter nativeStreamWriter = ((RuntimeStreamWriter) streamWriter).nativeWriter;
                byte[] bytes = ((MessageLite) ((RuntimeStreamWriter) streamWriter).observer.apply(cueRangeEvent)).toByteArray();
                nativeStreamWriter.nativeWrite(nativeStreamWriter.handle, bytes);
            } catch (RuntimeException runtimeException) {
                Class exceptionClass = runtimeException.getClass();
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.player,
                        "Exception in writing to Streamwriter - ".concat(String.valueOf(exceptionClass.getName())), runtimeException);
            }
        }
    }
}
