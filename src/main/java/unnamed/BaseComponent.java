package unnamed;

/**
 * Abstract base with no members of its own. The generated activity-scoped provider graphs (the
 * *ActivityBindings classes, ActivityComponentImpl) extend it, and BaseOptions, the tooltip options
 * TooltipManager keeps as its active request, is one of its subclasses.
 */
public abstract class BaseComponent {
}
