package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ItemDetailExtractor implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        Command2 command = ((CommandHolder) obj).command;
        return command == null ? Command2.DEFAULT_INSTANCE : command;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
