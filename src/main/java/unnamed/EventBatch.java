/*
 * Collects an ordered list of events, built in one of two ways. The two-argument constructor fills
 * the list at once with a protobuf Request whose text content holds one entry carrying the given
 * string, then the given IntentFailure, and marks the batch ready. The ItemGroup constructor only
 * stores the group. getEvents builds and caches the list on its first call, and getFailure goes
 * through getEvents, so calling either one triggers that build.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * Events either built lazily from an {@link ItemGroup}, or a fixed list holding a request
 * and an {@link IntentFailure}.
 */
public final class EventBatch {
    public final ItemGroup request;
    /**
     * Null until getEvents first builds it from request. After that, every call returns this same
     * list.
     */
    private List events;
    public final boolean ready;

    /**
     * Fills events here, so getEvents returns the list directly and never dereferences the null
     * request field. A null maintainer becomes empty text.
     */
    public EventBatch(final String maintainer, final IntentFailure failure) {
        request = null;
        final RequestBuilder b = (RequestBuilder) Request.defaultInstance.createBuilder();
        final String[] parts = {maintainer};
        final CharSequence separator = FormattedStringUtils.separator;
        final TextContentBuilder textBuilder = (TextContentBuilder) TextContent.DEFAULT_INSTANCE.createBuilder();
        final String first = parts[0];
        final ErrorReportEntryBuilder runBuilder = (ErrorReportEntryBuilder) ErrorReportEntry.defaultInstance.createBuilder();
        final String text = first == null ? "" : first;
        // copyOnWrite runs before each direct write to a builder's instance, so the write lands on
        // the builder's own copy; textBuilder and b follow the same step.
        runBuilder.copyOnWrite();
        final ErrorReportEntry run = (ErrorReportEntry) runBuilder.instance;
        run.flags |= 1;
        run.text = text;
        textBuilder.copyOnWrite();
        final TextContent content = (TextContent) textBuilder.instance;
        final ErrorReportEntry builtRun = (ErrorReportEntry) runBuilder.build();
        // getClass() serves as a null check: it throws NullPointerException before a null entry
        // can be added to the list.
        builtRun.getClass();
        final Internal.ProtobufList runs = content.runs;
        // The runs list may not be modifiable, so it is replaced by a mutable copy before the
        // entry is appended.
        if (!runs.isModifiable()) {
            content.runs = GeneratedMessageLite.mutableCopy(runs);
        }
        content.runs.add(builtRun);
        final TextContent builtContent = (TextContent) textBuilder.build();
        b.copyOnWrite();
        final Request pending = (Request) b.instance;
        builtContent.getClass();
        pending.content = builtContent;
        pending.bitField0 |= 1;
        final Request request = (Request) b.build();
        // The request comes first and the failure second; getFailure returns that failure when its
        // intent is null.
        events = new ArrayList(2);
        events.add(request);
        events.add(failure);
        ready = true;
    }

    public EventBatch(final ItemGroup request) {
        this.request = Objects.requireNonNull(request);
        final ItemGroupHeader header = request.header;
        // True only when bit 0 of the header's flags is set. A missing header falls back to the
        // default header's flags, which getEvents also reads.
        ready = 1 == ((header == null ? ItemGroupHeader.defaultInstance : header).flags & 1);
    }

    /**
     * Returns the first {@link IntentFailure} among the events whose {@link IntentFailure#intent}
     * is {@code null}, otherwise {@code null}.
     */
    public final IntentFailure getFailure() {
        for (Object event : getEvents()) {
            if (event instanceof IntentFailure) {
                IntentFailure failure = ((IntentFailure) event);
                if (failure.intent == null) {
                    return failure;
                }
            }
        }
        return null;
    }

    /**
     * Builds the events on first use: the header's request when the header's first flag bit is
     * set, then a {@link PayloadExtractor} for each item holding an {@link EndpointInfo}.
     */
    public final List getEvents() {
        List events = this.events;
        if (events == null) {
            final ItemGroup request = this.request;
            // One slot per item plus one for the optional header request; for example, 3 items
            // gives a capacity of 4.
            this.events = new ArrayList(request.items.size() + 1);
            final ItemGroupHeader header = request.header;
            final boolean acknowledge = ((header == null ? ItemGroupHeader.defaultInstance : header).flags & 1) != 0;
            if (acknowledge) {
                final ItemGroupHeader current = request.header;
                final Request headerRequest = (current == null ? ItemGroupHeader.defaultInstance : current).request;
                // A header with no request adds the default Request, so this entry is never null.
                this.events.add(headerRequest == null ? Request.defaultInstance : headerRequest);
            }
            // Items keep their group order. Items with any other value case add nothing, so the
            // list can be shorter than the item count.
            for (final ItemEntry item : (Iterable<ItemEntry>) request.items) {
                // 62381864 is the value case of an item holding an EndpointInfo
                final int valueCase = item.valueCase;
                if (valueCase == 62381864) {
                    this.events.add(new PayloadExtractor(valueCase == 62381864 ? (EndpointInfo) item.value : EndpointInfo.defaultInstance));
                }
            }
            events = this.events;
            if (events == null) {
                events = this.events = Collections.EMPTY_LIST;
            }
        }
        return events;
    }
}
