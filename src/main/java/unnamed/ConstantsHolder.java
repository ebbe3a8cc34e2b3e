package unnamed;

/**
 * It has no members and offers only the implicit constructor.
 */
public final class ConstantsHolder {
}
