package unnamed;

/**
 * Empty base class that SuccessOutcome extends; it declares no members.
 */
public class Outcome {}
