package unnamed;

public final class DefaultValue {
    /**
     * Neither constructor keeps state, and the int argument is ignored.
     */
    public static final DefaultValue DEFAULT = new DefaultValue(0);

    private DefaultValue() {
    }

    public DefaultValue(int i) {
    }

}
