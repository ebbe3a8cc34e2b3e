package unnamed;

/**
 * Handle for logging element performance (latency nonces and baselines); ActionLogger is the real one. NONE
 * is the handle used when element performance logging is off: it logs nothing (its startActionSpan gives 0).
 */
public interface VptHandle {
    VptHandle NONE = new VptHandle() {
        @Override
        public int nextSpanNonce() {
            return 0;
        }

        @Override
        public String nextActionNonce() {
            return "";
        }

        @Override
        public void recordBaseline(String uuid) {
        }

        @Override
        public void logBaseline(String uuid) {
        }

        @Override
        public void logActionSpan(String actionNonce, ActionInput actionInput) {
        }

        @Override
        public void logActionSpanWithNonce(String actionNonce, int spanNonce, ActionInput actionInput) {
        }

        @Override
        public int startActionSpan(String actionNonce, ActionInput actionInput) {
            return 0;
        }
    };

    int nextSpanNonce();

    String nextActionNonce();

    void recordBaseline(String uuid);

    void logBaseline(String uuid);

    void logActionSpan(String actionNonce, ActionInput actionInput);

    void logActionSpanWithNonce(String actionNonce, int spanNonce, ActionInput actionInput);

    int startActionSpan(String actionNonce, ActionInput actionInput);
}
