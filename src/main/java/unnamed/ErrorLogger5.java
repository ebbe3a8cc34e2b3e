/*
 * Receives a failure value and casts it to Throwable; nothing else happens.
 */
package unnamed;

public final class ErrorLogger5 implements ResultConsumer {

    @Override
    public final void accept(Object object) {
        Throwable error = (Throwable) object;
    }
}
