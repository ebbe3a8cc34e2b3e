/*
 * Converts each ElementList entry whose tag marks a ScoreMessage or an ImageRecord through the
 * ConverterRegistry3 passed as listBuilder, with a new binding for each such entry. The per-entry
 * results are collected into one ImmutableList in entry order.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class ViewActionsConverter implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object obj) {
        throw null;
    }

    @Override
    public final List buildFor(Object obj, ValueListMapper listBuilder) {
        ElementList elementList = (ElementList) obj;
        // The expected size of 4 only presizes the builder; more entries still fit.
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
        for (ElementEntry entry : (Iterable<ElementEntry>) elementList.entries) {
            int tag = entry.tag;
            GeneratedMessageLite message;
            // Only these two tags carry a convertible message. Any other tag still adds
            // an empty ImmutableList, which keeps the output lined up with the entries.
            if (tag == 315988794) {
                message = (ScoreMessage) entry.value;
            } else if (tag == 385612618) {
                message = (ImageRecord) entry.value;
            } else {
                message = null;
            }
            // listBuilder must be a ConverterRegistry3; if it is not, the cast fails on the first
            // entry.
            ConverterRegistry3 converterRegistry3 = (ConverterRegistry3) listBuilder;
            ItemProvider3 context = converterRegistry3.contextProvider;
            // A null context provider throws NullPointerException even for an entry that would
            // produce an empty list.
            context.getClass();
            // createBinding runs only when there is a message, so entries that are skipped create
            // no binding.
            builder.add(message != null
                    ? ConverterRegistry3.convertObject(message, converterRegistry3.withArguments(context.createBinding()))
                    : ImmutableList.of());
        }
        return builder.build();
    }
}
