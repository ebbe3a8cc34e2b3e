package unnamed;

/**
 * The payload of a MenuItem2 under case 66441155. Bit 0x4000 of bitField0 marks hidden present.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields and the fields
 * below are plain Java fields (not on the wire: numbers unknown).
 */
public final class MenuItemOptions extends FieldlessMessage {
    public static final MenuItemOptions DEFAULT_INSTANCE;

    public int bitField0;
    public boolean hidden;

    static {
        final MenuItemOptions defaultInstance = new MenuItemOptions();
        registerDefaultInstance(MenuItemOptions.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MenuItemOptions() {
    }

    @Override
    protected MenuItemOptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MenuItemOptions newInstance() {
        return new MenuItemOptions();
    }
}
