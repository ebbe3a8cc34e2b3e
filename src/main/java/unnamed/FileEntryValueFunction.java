package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps a file group's file entry to where the file lies (the value of the group's file map, see
 * FileGroupReaderBase$$ExternalSyntheticLambda4): a URI string or an asset path.
 */
public final class FileEntryValueFunction implements Function {
    @Override // java.util.function.Function
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        return ((GroupFileEntry) obj).location;
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
