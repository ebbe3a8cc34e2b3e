/*
 * Unwraps the message held in an ItemProto through OneofMessageExtractor and converts it with
 * ConverterRegistry3 using a fresh binding. When no message is extracted, the result is an empty
 * immutable list. The context must be a ConverterRegistry3 with a non-null provider, otherwise the
 * cast or the dereference throws.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.MessageLite;

import java.util.List;

public final class ProtoLiteConverter implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object obj) {
        throw null;
    }

    @Override
    public final List buildFor(Object obj, ValueListMapper converterContext2) {
        MessageLite extractMessage = OneofMessageExtractor.extractMessage((ItemProto) obj);
        ConverterRegistry3 actionConverterRegistry = (ConverterRegistry3) converterContext2;
        ItemProvider3 contextFactory = actionConverterRegistry.contextProvider;
        contextFactory.getClass();
        return extractMessage != null ? ConverterRegistry3.convertObject(extractMessage, actionConverterRegistry.withArguments(contextFactory.createBinding())) : ImmutableList.of();
    }
}
