package unnamed;

/** {@link AdultStore} consumer: logs an adult-confirmation store failure. */
public final class StoreErrorHandler implements ErrorAwareConsumer {
        /**
         * Both overloads end in the same log call.
         */
        @Override
        public final void accept(Object obj) {
            AdultStore.logSaveFailure((Throwable) obj);
        }

        @Override
        public final void accept(Throwable th) {
            AdultStore.logSaveFailure(th);
        }
    }
