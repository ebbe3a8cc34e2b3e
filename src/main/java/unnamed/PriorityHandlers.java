package unnamed;

/**
 * Holds one shared factory instance that supplies new PriorityHandler objects.
 */
public final class PriorityHandlers {
  public static final PriorityHandlerFactory FACTORY = new PriorityHandlerFactory();

}
