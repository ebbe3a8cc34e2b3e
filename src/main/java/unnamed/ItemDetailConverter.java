/*
 * Maps one Command to the items that the ConverterRegistry3 behind listBuilder produces for it.
 * ItemListConverter5 runs it right after ItemDetailExtractor in its stream.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.common.collect.ImmutableList;

/**
 * Converts each Command through the ConverterRegistry3 held in listBuilder.
 */
public final class ItemDetailConverter implements Function {
    public final ValueListMapper listBuilder;

    public ItemDetailConverter(ValueListMapper listBuilder) {
        this.listBuilder = listBuilder;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // The cast runs even for a null command and throws ClassCastException if listBuilder is
        // not a ConverterRegistry3.
        ValueListMapper listBuilder = this.listBuilder;
        Command command2 = (Command) obj;
        ConverterRegistry3 converterRegistry3 = (ConverterRegistry3) listBuilder;

        // A null command gives an empty ImmutableList. Otherwise each call gets a fresh binding
        // from contextProvider, passed through withArguments.
        return command2 != null ? ConverterRegistry3.convertObject(command2, converterRegistry3.withArguments(converterRegistry3.contextProvider.createBinding())) : ImmutableList.of();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
