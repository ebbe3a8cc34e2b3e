/*
 * Empty cache result; EMPTY is a shared instance of it.
 */
package unnamed;

public final class EmptyResult extends CacheResult2 {
    public static final EmptyResult EMPTY = new EmptyResult(0);

    private EmptyResult() {
    }

    public EmptyResult(int i) {
        super(0);
    }
}
