package unnamed;

/**
 * Implemented by items that report a name string.
 */
public interface NamedItem {
  String name();
}
