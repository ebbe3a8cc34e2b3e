/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package unnamed;

final class PlaceholderHolder4 {
}
