package unnamed;

/**
 * A provider SuggestServiceFactory calls once for its effect before it builds the service; the result is discarded.
 */
public interface ExtraProvider3 {
  Object get();
}
