package unnamed;

/**
 * Provides the activity holder of the activity component. Generated providers read the holder
 * straight from the field and take the activity from it.
 */
public final class ActivityHolderProvider implements InjectProvider {
    public final Object holder;

    public ActivityHolderProvider(Object holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return this.holder;
    }
}
