package unnamed;

/**
 * Contract only; click handling and visibility are left to subclasses.
 */
public abstract class ItemModel2 {
    public abstract int iconId();

    public abstract int duration();

    public abstract Command clickCommand();

    public abstract CharSequence title();

    public abstract CharSequence subtitle();

    public abstract Runnable clickAction();

    public abstract void show();

    public abstract void hide();
}
