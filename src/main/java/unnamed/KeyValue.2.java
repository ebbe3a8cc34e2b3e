package unnamed;

final class KeyValue {
    public String name;
    public String value;

    public KeyValue() {
    }

    /**
     * Both constructors leave name and value null.
     */
    public KeyValue(int ignored) {
    }
}
