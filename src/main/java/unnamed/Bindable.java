package unnamed;

/** Something that binds to a target's event sources and returns the subscriptions it made. */
public interface Bindable {
    Disposable[] bind(BindTarget target);
}
