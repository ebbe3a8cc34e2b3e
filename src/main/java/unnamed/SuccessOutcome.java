package unnamed;

/**
 * An Outcome subclass with no members, told apart only by its type.
 */
public final class SuccessOutcome extends Outcome {}
