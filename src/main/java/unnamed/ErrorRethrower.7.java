package unnamed;

public final class ErrorRethrower implements Consumer2 {
        @Override public final void accept(Object obj) {
            // Never returns normally; a non-Throwable input fails the cast instead.
            throw new RxRuntimeException((Throwable) obj);
        }
    }
