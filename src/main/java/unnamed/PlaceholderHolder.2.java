package unnamed;

/**
 * Has no fields or methods, so every instance is equivalent.
 */
final class PlaceholderHolder {
    public PlaceholderHolder() {}
}
