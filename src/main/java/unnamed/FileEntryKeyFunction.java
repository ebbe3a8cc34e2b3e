package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps a file group's file entry to the name its readers look it up by (the key of the group's
 * file map, see FileGroupReaderBase$$ExternalSyntheticLambda4).
 */
public final class FileEntryKeyFunction implements Function {
    @Override // java.util.function.Function
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        return ((GroupFileEntry) obj).name;
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
