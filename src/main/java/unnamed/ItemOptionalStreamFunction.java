/*
 * Converts one item-choice message into a stream holding at most one item model. apply reads the
 * case bitmask and picks the first matching case in a fixed order. It swaps a null field for that
 * case's default instance and hands the result to ItemModels.toItemModel. The other two methods
 * let the object be composed like any java.util.function.Function.
 */
package unnamed;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ItemOptionalStreamFunction implements Function {
    // Maps the first set item case to a single-element stream, or an empty stream if none is set.
    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for any input that is not an ItemChoice, and a null
        // input fails at the field read just below.
        ItemChoice itemChoice = (ItemChoice) obj;
        Optional empty = Optional.empty();
        int caseBits = itemChoice.caseBits;
        if ((caseBits & 1) != 0) {
            ItemBit0 item = itemChoice.itemBit0;
            if (item == null) {
                item = ItemBit0.DEFAULT_INSTANCE;
            }
            empty = Optional.of(ItemModels.toItemModel(item));
        } else if ((caseBits & 2) != 0) {
            ItemBit1 item = itemChoice.itemBit1;
            if (item == null) {
                item = ItemBit1.DEFAULT_INSTANCE;
            }
            empty = Optional.of(ItemModels.toItemModel(item));
        } else if ((caseBits & 4) != 0) {
            ItemBit2 item = itemChoice.itemBit2;
            if (item == null) {
                item = ItemBit2.DEFAULT_INSTANCE;
            }
            empty = Optional.of(ItemModels.toItemModel(item));
        } else if ((caseBits & 256) != 0) {
            ItemBit8 item = itemChoice.itemBit8;
            if (item == null) {
                item = ItemBit8.DEFAULT_INSTANCE;
            }
            empty = Optional.of(ItemModels.toItemModel(item));
        } else if ((caseBits & 16) != 0) {
            ItemBit4 item = itemChoice.itemBit4;
            if (item == null) {
                item = ItemBit4.DEFAULT_INSTANCE;
            }
            empty = Optional.of(ItemModels.toItemModel(item));
        } else if ((caseBits & 8) != 0) {
            ItemBit3 item = itemChoice.itemBit3;
            if (item == null) {
                item = ItemBit3.DEFAULT_INSTANCE;
            }
            empty = Optional.of(ItemModels.toItemModel(item));
        } else if ((caseBits & 128) != 0) {
            ItemBit7 item = itemChoice.itemBit7;
            if (item == null) {
                item = ItemBit7.DEFAULT_INSTANCE;
            }
            empty = Optional.of(ItemModels.toItemModel(item));
        } else if ((caseBits & 512) != 0) {
            ItemBit9 item = itemChoice.itemBit9;
            if (item == null) {
                item = ItemBit9.DEFAULT_INSTANCE;
            }
            empty = Optional.of(ItemModels.toItemModel(item));
        }
        // When none of the eight tested bits is set, for example caseBits 32 or 64 alone, the
        // Optional is still empty and so is the stream.
        return empty.stream();
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        // Delegates to the library default, so the returned function runs this apply first and
        // then passes its stream to the given function.
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
