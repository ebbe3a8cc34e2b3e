/*
 * Discards each result; a value that is not Void throws ClassCastException.
 */
package unnamed;

public final class VoidResultConsumer implements ResultConsumer {
    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        Void r0 = (Void) obj;
    }
}
