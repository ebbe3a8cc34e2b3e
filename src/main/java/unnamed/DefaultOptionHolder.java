package unnamed;

final class DefaultOptionHolder {
    /**
     * The shared instance that getChild returns while its oneof case is unset.
     */
    public static final OptionValueMessage defaultInstance = new OptionValueMessage();
}
