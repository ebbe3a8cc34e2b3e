/*
 * Serves as the environment function that QueriesContainerManager hands to a container when it
 * creates a byte store client. Each apply call builds a fresh CaptionStreamHandler from the stored
 * queries. andThen and compose use the library's default Function composition.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps any client context to a new CaptionStreamHandler over the same queries.
 */
public final class EnvironmentFunction implements Function {
    public final EntityStoreQueries queries;

    public EnvironmentFunction(EntityStoreQueries entityStoreQueries) {
        this.queries = entityStoreQueries;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // A non-ClientContext argument fails here with ClassCastException, even though the handler
        // is built from the queries alone.
        ClientContext clientContext = (ClientContext) obj;
        return new CaptionStreamHandler(this.queries);
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
