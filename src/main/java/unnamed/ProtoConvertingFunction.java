/*
 * Wraps ConverterRegistry conversion as a Function: each applied MessageLite becomes a list of
 * display items converted through the registry held as context, and a null message becomes an
 * empty ImmutableList. ItemListConverter runs the same registry steps inline. andThen and compose
 * delegate to the j$ default implementations.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.common.collect.ImmutableList;

public final class ProtoConvertingFunction implements Function {
    public final ValueListMapper converterContext;

    public ProtoConvertingFunction(ValueListMapper converterContext) {
        this.converterContext = converterContext;
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        ValueListMapper context = this.converterContext;
        MessageLite lite = (MessageLite) obj;
        // The context must be a ConverterRegistry; any other mapper throws
        // ClassCastException.
        ConverterRegistry converterRegistry = (ConverterRegistry) context;
        ModelSource contextProvider = converterRegistry.contextProvider;
        // getClass null-checks the context provider before its model is read; the model goes to
        // convert, and that result with the message goes to convertObject.
        contextProvider.getClass();
        return lite != null ? ConverterRegistry.convertObject(lite, converterRegistry.convert(contextProvider.getModel())) : ImmutableList.of();
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
