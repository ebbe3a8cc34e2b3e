package unnamed;

/**
 * Base of the events posted on the event bus (ParamsMapEvent carries a map of parameters). Its
 * users read no members of the base itself.
 */
public class BusEvent {
}
