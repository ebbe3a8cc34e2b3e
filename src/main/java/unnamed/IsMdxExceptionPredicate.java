/*
 * True when the given Throwable is an MdxException; null gives false.
 */
package unnamed;

public final class IsMdxExceptionPredicate implements bvmb {
    @Override
    public final boolean test(Object obj) {
        return (Throwable) obj instanceof MdxException;
    }
}
