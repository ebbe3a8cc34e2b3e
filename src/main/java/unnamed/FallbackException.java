/*
 * Checked wrapper that carries a fallback future's failure as its cause.
 */
package unnamed;

final class FallbackException extends Exception {

    public FallbackException(Throwable throwable) {
        super(throwable);
    }

}
