/*
 * Packs two page delegates into an ObjectPair in argument order, and the casts make any other type
 * fail immediately.
 */
package unnamed;

public final class PairCreator implements BiFunction2 {
    @Override
    public final Object apply(Object object, Object object2) {
        return new ObjectPair((PageDelegate) object, (PageDelegate) object2);
    }
}
