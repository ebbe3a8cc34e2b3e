package unnamed;

import java.util.List;

/**
 * Converts an ElementList into one nested list per entry, so the result always has exactly as many
 * elements as there are entries.
 */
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
        ArrayBuilder builder = new ArrayBuilder(4);
        for (ElementEntry entry : (Iterable<ElementEntry>) elementList.entries) {
            int tag = entry.tag;
            ProtoBufType message;
            // Only these two tags carry a convertible message. Any other tag still adds
            // ImmutableList.EMPTY, which keeps the output lined up with the entries.
            if (tag == 315988794) {
                message = (ScoreMessage) entry.value;
            } else if (tag == 385612618) {
                message = (ImageRecord) entry.value;
            } else {
                message = null;
            }
            ConverterRegistry3 converterRegistry3 = (ConverterRegistry3) listBuilder;
            ListContext context = converterRegistry3.context;
            context.getClass();
            builder.that(message != null
                    ? ConverterRegistry3.convertObject(message, converterRegistry3.resolve(context.current()))
                    : ImmutableList.EMPTY);
        }
        builder.sealed = true;
        Object[] contents = builder.contents;
        int size = builder.size;
        return size == 0 ? ImmutableList.EMPTY : new ImmutableList(contents, size);
    }
}
