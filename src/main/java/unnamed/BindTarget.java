package unnamed;

/** The target a {@link Bindable} binds to: the holder of the event sources it subscribes to. */
public interface BindTarget {
}
