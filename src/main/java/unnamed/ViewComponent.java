package unnamed;

/**
 * The dependency component of an injected view; ActivityViewModule is the one kind, holding the
 * app graph and the activity bindings the view's fields are read from.
 */
public abstract class ViewComponent {
}
