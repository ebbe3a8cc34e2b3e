/*
 * Builds and checks the HintRenderer message for a cast tooltip. createHintMessage fills nested
 * protobuf-lite builders for the hint text, content, render and timing, and sets a presence bit
 * for each field it writes; shouldShowHint reads those bits and the timing threshold back,
 * comparing against a stored integer setting keyed by the hint id. A message from
 * createHintMessage carries the timing bit and threshold 1, so it passes once that setting reaches
 * 1.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class TooltipHintUtil {
    /**
     * Fixed at 5000 ms, that is five seconds.
     */
    public static final long displayDelayMillis;

    static {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        displayDelayMillis = 5000;
    }

    public static boolean shouldShowHint(HintRenderer tooltipHint, ClientSettingsStore clientSettingsStore) {
        // Bit 16 marks timing as set; without it the hint is never shown.
        if ((tooltipHint.bits & 16) != 0) {
            HintTiming hintTiming = tooltipHint.timing;
            // A null timing falls back to the default instance; the same fallback is repeated
            // below when the threshold is read.
            if (hintTiming == null) {
                hintTiming = HintTiming.DEFAULT;
            }
            // A threshold of 0 or less means the hint never shows, whatever the stored setting.
            if (hintTiming.threshold > 0) {
                long intSetting = clientSettingsStore.getIntSetting(tooltipHint.id);
                HintTiming hintTiming2 = tooltipHint.timing;
                if (hintTiming2 == null) {
                    hintTiming2 = HintTiming.DEFAULT;
                }
                // Example: threshold 1 with a setting of 0 returns false, while a setting of 1 or
                // 2 returns true.
                if (intSetting >= hintTiming2.threshold) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a new HintRenderer with id CAST_VIEW_HINT_ID, the resource text wrapped in content
     * and render messages, timestamp j and threshold 1; bits 1, 2, 8 and 16 mark the id, render,
     * timestamp and timing as set.
     */
    public static HintRenderer createHintMessage(Context context, long j) {
        TooltipHintBuilder tooltipHintBuilder = (TooltipHintBuilder) HintRenderer.DEFAULT.createBuilder();
        // copyOnWrite must come before every direct write to a builder's instance, so messages
        // already built from that instance stay unchanged.
        tooltipHintBuilder.copyOnWrite();
        HintRenderer tooltipHint = (HintRenderer) tooltipHintBuilder.instance;
        tooltipHint.bits |= 1;
        tooltipHint.id = "CAST_VIEW_HINT_ID";
        HintContentBuilder hintContentBuilder = (HintContentBuilder) HintContent.DEFAULT.createBuilder();
        String string = context.getString(2132017388);
        CharSequence charSequence = FormattedStringUtils.separator;
        TextContentBuilder errorReportBuilder = (TextContentBuilder) TextContent.DEFAULT_INSTANCE.createBuilder();
        // A missing resource string becomes empty text rather than a null field.
        if (string == null) {
            string = "";
        }
        ErrorReportEntryBuilder errorReportEntryBuilder = (ErrorReportEntryBuilder) ErrorReportEntry.DEFAULT.createBuilder();
        errorReportEntryBuilder.copyOnWrite();
        ErrorReportEntry errorReportEntry = (ErrorReportEntry) errorReportEntryBuilder.instance;
        errorReportEntry.bits |= 1;
        errorReportEntry.text = string;
        errorReportBuilder.copyOnWrite();
        TextContent textContent = (TextContent) errorReportBuilder.instance;
        ErrorReportEntry errorReportEntry2 = (ErrorReportEntry) errorReportEntryBuilder.build();
        // The getClass calls in this method act as null checks before a built message is stored in
        // its parent.
        errorReportEntry2.getClass();
        ProtobufList protoList = textContent.entries;
        // The entries list may be immutable, such as the shared empty default, so it is copied
        // before adding.
        if (!protoList.isModifiable()) {
            textContent.entries = GeneratedMessageLite.mutableCopy(protoList);
        }
        textContent.entries.add(errorReportEntry2);
        TextContent textContent2 = (TextContent) errorReportBuilder.build();
        hintContentBuilder.copyOnWrite();
        HintContent hintContent = (HintContent) hintContentBuilder.instance;
        textContent2.getClass();
        hintContent.text = textContent2;
        hintContent.bits |= 2;
        HintRenderBuilder hintRenderBuilder2 = (HintRenderBuilder) HintRender.DEFAULT.createBuilder();
        hintRenderBuilder2.copyOnWrite();
        HintRender hintRender = (HintRender) hintRenderBuilder2.instance;
        HintContent hintContent2 = (HintContent) hintContentBuilder.build();
        hintContent2.getClass();
        hintRender.content = hintContent2;
        hintRender.renderId = 106514900;
        tooltipHintBuilder.copyOnWrite();
        HintRenderer tooltipHint2 = (HintRenderer) tooltipHintBuilder.instance;
        HintRender hintRender2 = (HintRender) hintRenderBuilder2.build();
        hintRender2.getClass();
        tooltipHint2.render = hintRender2;
        tooltipHint2.bits |= 2;
        tooltipHintBuilder.copyOnWrite();
        HintRenderer tooltipHint3 = (HintRenderer) tooltipHintBuilder.instance;
        tooltipHint3.bits |= 8;
        // The timestamp is taken unchanged from the caller.
        tooltipHint3.timestamp = j;
        HintTimingBuilder hintTimingBuilder = (HintTimingBuilder) HintTiming.DEFAULT.createBuilder();
        hintTimingBuilder.copyOnWrite();
        HintTiming hintTiming = (HintTiming) hintTimingBuilder.instance;
        hintTiming.bits = 2 | hintTiming.bits;
        // Bit 2 marks the threshold as set; a value of 1 makes shouldShowHint accept the hint once
        // the stored setting is at least 1.
        hintTiming.threshold = 1;
        tooltipHintBuilder.copyOnWrite();
        HintRenderer tooltipHint4 = (HintRenderer) tooltipHintBuilder.instance;
        HintTiming hintTiming2 = (HintTiming) hintTimingBuilder.build();
        hintTiming2.getClass();
        tooltipHint4.timing = hintTiming2;
        tooltipHint4.bits |= 16;
        return (HintRenderer) tooltipHintBuilder.build();
    }
}
