package unnamed;

/**
 * Reads an entry point from a component, or from the component that a holder (the application)
 * holds: the component implements the entry-point interface, so the lookup is a checked cast.
 */
public final class ApplicationEntryPoints {
  private ApplicationEntryPoints() {}

  public static Object get(Object holder, Class entryPoint) {
    Object component = holder instanceof bugi ? ((bugi) holder).ct() : holder;
    return entryPoint.cast(component);
  }
}
