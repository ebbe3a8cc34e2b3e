/*
 * Maps a FilterItem to a BreakpointTextItem that keeps only its id and type; the text fields are
 * empty strings, both lists are empty and the bytes are ByteString.EMPTY.
 */
package unnamed;

import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;

public final class ItemToChipModelFunction implements Function {
    @Override
    public final Object apply(Object o) {
        FilterItem item = (FilterItem) o;
        return new BreakpointTextItem(item.getId(), "", "", "", ImmutableList.of(), ImmutableList.of(), item.getType(), ByteString.EMPTY);
    }

    public final Function andThen(Function function) {
        // andThen and compose simply defer to the Function interface defaults.
        return Function.super.andThen((Function)function);
    }

    public final Function compose(Function function) {
        return Function.super.compose((Function)function);
    }
}
