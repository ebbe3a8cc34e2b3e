package unnamed;

/**
 * Base of the remove (fade-out) item animation: holds the animation's parameters, which are set
 * before start runs; subclasses start the animation and cancel it.
 */
public abstract class FadeOutBase {
    /** The parameters of the item being removed; FadeOutAnimation reads them as RemoveParameters. */
    public AnimationParameters parameters;

    public abstract void cancel();

    public abstract void start();
}
