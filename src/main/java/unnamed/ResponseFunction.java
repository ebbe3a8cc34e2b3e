/*
 * Function adapter that casts its input to BrowseResponse and returns the wrapped mapper's result,
 * with andThen and compose delegating to the library's default composition.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ResponseFunction implements Function {
    public final OptionalResponseMapper mapper;

    public ResponseFunction(OptionalResponseMapper mapper) {
        this.mapper = mapper;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return this.mapper.map((BrowseResponse) obj);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
