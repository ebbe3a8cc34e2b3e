/*
 * Supplies a pair of a new ParserSet and the protobuf parser for ParserType messages, the
 * handler-and-parser shape that extension pairs take.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import android.util.Pair;
import com.google.protobuf.GeneratedMessageLite;

public final class ParserPairSupplier
    implements Provider2
{
    @Override
    public final Object get() {
        ParserSet parserSet = new ParserSet(0);
        ImmutableSet excluded = StylePropertyLists.excludedTypes;
        ParserType parserType = ParserType.INSTANCE;
        Pair pair = Pair.create(parserSet, GeneratedMessageLite.getParserForClass(ParserType.class));
        pair.getClass();
        return pair;
    }
}
