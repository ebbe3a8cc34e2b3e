package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.common.collect.ImmutableList;

/**
 * Maps each ProjectTag to its converted item list through the registry. A null tag maps to
 * ImmutableList.of(). The source must be a ConverterRegistry3, or the cast fails.
 */
public final class ItemToViewsFunction implements Function {

    public final ValueListMapper source;

    public ItemToViewsFunction(ValueListMapper delegate) {
        this.source = delegate;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object object) {
        ValueListMapper delegate = this.source;
        ProjectTag argument = (ProjectTag) object;
        ConverterRegistry3 registry = (ConverterRegistry3) delegate;
        ItemProvider3 provider = registry.contextProvider;
        provider.getClass();
        return argument != null ? ConverterRegistry3.convertObject(argument, registry.withArguments(provider.createBinding())) : ImmutableList.of();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
