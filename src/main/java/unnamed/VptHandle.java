package unnamed;

/**
 * Handle for logging element performance (latency nonces and baselines); ActionLogger is the real one. NONE
 * is the handle used when element performance logging is off: it logs nothing. (ActionLogger's span methods
 * take an ActionInput, which the tree does not have yet; they join this interface once it does.)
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
    };

    int nextSpanNonce();

    String nextActionNonce();

    void recordBaseline(String uuid);

    void logBaseline(String uuid);
}
