/*
 * Handles a report: it reads a pcen value and an event tag from the report's comma-separated event
 * parameters. It then rewrites eventParams to hold only that pcen value, or clears it, and hands
 * the frozen copy to an ApplyRequestTask built from this handler and the parsed pair.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ReportRequestHandler implements ReportProcessor {
    public final EventBus eventDispatcher;
    public final LazyConfigProvider config;
    public final bwjr sourceMap;

    public ReportRequestHandler(EventBus eventBus, LazyConfigProvider config) {
        this.eventDispatcher = eventBus;
        this.config = config;
        this.sourceMap = new bwjr();
    }

    @Override
    public final ListenableFuture handle(Report message) {
        // Parameters are comma-separated "key:value" pairs; "pcen" and "tag" are read.
        String headerString = message.eventParams;
        String pcen = null;
        EventTag tagValue = null;

        if (headerString != null) {
            // Empty segments, as in "pcen:a,,tag:1" or after a trailing comma, are skipped. Any
            // other segment must split into exactly two parts, so "tag:1:2", "pcen" or "pcen:"
            // throws.
            String[] keyValuePairs = headerString.split(",");
            for (String kv_pair : keyValuePairs) {
                if (kv_pair.length() > 0) {
                    String[] parts = kv_pair.split(":");
                    if (parts.length != 2) {
                        throw new IllegalArgumentException(StringConcat.concatCharPrefix((byte) 39, kv_pair, "Expected a colon-separated key-value pair when parsing '"));
                    }
                    // Keys other than pcen and tag are ignored, and a key given twice keeps its
                    // last value.
                    String key = parts[0];
                    if ("pcen".equals(key)) {
                        pcen = parts[1];

                    } else if ("tag".equals(key)) {
                        // A tag that is not a number throws NumberFormatException. The tags 0, 1
                        // and 2 map to UNKNOWN_EVENT_TAG, POST_INIT and PERIODIC, and any other
                        // number leaves no tag.
                        int tagInt = Integer.parseInt(parts[1]);
                        if (tagInt != 0) {
                            if (tagInt != 1) {
                                if (tagInt != 2) {
                                    tagValue = null;
                                } else {
                                    tagValue = EventTag.PERIODIC;
                                }
                            } else {
                                tagValue = EventTag.POST_INIT;
                            }
                        } else {
                            tagValue = EventTag.UNKNOWN_EVENT_TAG;
                        }
                    }
                }
            }
        }
        PcenTag pcenTag = new PcenTag(pcen, tagValue);
        String pcenValue = pcenTag.pcen;
        // The edits below go through a builder's copy, so the report passed in keeps its original
        // parameters.
        ReportBuilder builder = (ReportBuilder) message.toBuilder();
        // With a pcen, eventParams becomes only that value and presence bit 2 is set; for example,
        // "pcen:abc,tag:1" leaves "abc". Without a pcen, the bit is cleared and the default's
        // value is put back.
        if (pcenValue != null) {
            builder.copyOnWrite();
            Report playlog = (Report) builder.instance;
            playlog.bitField |= 2;
            playlog.eventParams = pcenValue;
        } else {
            builder.copyOnWrite();
            Report playlog = (Report) builder.instance;
            playlog.bitField &= ~2;
            playlog.eventParams = Report.defaultInstance.eventParams;
        }
        Report frozenPlaylog = (Report) builder.build();

        return new ApplyRequestTask(this, pcenTag).apply(frozenPlaylog);
    }

    @Override
    public final void dispose() {
    }
}
