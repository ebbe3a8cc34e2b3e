package unnamed;

/**
 * Base of the add (fade-in) item animation: holds the animation's parameters, which are set before
 * prepare and start run; subclasses prepare the view, start the animation and cancel it.
 */
public abstract class FadeInBase {
    /** The parameters of the item being added; FadeInAnimation reads them as AddParameters. */
    public AnimationParameters parameters;

    public abstract void cancel();

    public abstract void start();

    protected abstract void prepare();
}
