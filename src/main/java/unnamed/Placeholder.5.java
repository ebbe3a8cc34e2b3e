package unnamed;

/**
 * Empty class with no members.
 */
final class Placeholder {
}
