package unnamed;

public final class ActiveVideoKeyHolder {
    public final ValueStream keyStream = new ValueStream();

    /**
     * Current key. Returns an empty string when none was set or the stream has ended with
     * completion or an error.
     */
    public final String getKey() {
        Object current = this.keyStream.value.get();
        // Terminal signals carry no key
        String key = (String) (current == StreamSignal.COMPLETE || current instanceof ErrorSignal ? null : current);
        if (key == null) {
            return "";
        }
        return key;
    }
}
