/*
 * Stores the FutureCompleter it receives in the keeper's result field and returns a label, so for
 * name "a" it returns "PromiseKeeper: a".
 */
package unnamed;

public final class PromiseResolver implements Transformer {
    public final PromiseKeeper keeper;

    public PromiseResolver(PromiseKeeper promiseKeeper) {
        this.keeper = promiseKeeper;
    }

    @Override
    public final Object transform(FutureCompleter obj) {
        keeper.result = obj;
        return "PromiseKeeper: ".concat(keeper.name);
    }
}
