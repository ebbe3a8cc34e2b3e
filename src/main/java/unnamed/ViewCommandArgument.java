package unnamed;

/**
 * Arguments passed to an accessibility action's command; an action names the subclass it takes
 * and ave creates one through its no-argument constructor.
 */
public abstract class ViewCommandArgument {
}
