package unnamed;

/** Base of the binding modules; declares no bindings of its own. */
public abstract class BaseBindingModule {
}
