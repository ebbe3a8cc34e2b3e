package unnamed;

/**
 * Data push client events the file groups log.
 */
public enum ClientEventType {
    /**
     * A file group's packed manifest failed to parse. FileGroupReaderBase logs the same failure
     * through NetEventLogger2.logStringEvent with 7.
     */
    DATA_PUSH_CLIENT_EVENT_TYPE_MANIFEST_INIT_FAILED(7);

    /** The value NetEventLogger2.logStringEvent takes for this event. */
    public final int loggerCode;

    ClientEventType(int loggerCode) {
        this.loggerCode = loggerCode;
    }
}
