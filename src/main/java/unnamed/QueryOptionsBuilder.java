package unnamed;

/**
 * Builder for QueryOptions, seeded with its shared default instance.
 */
public final class QueryOptionsBuilder extends bdhk implements bdiw {
  public QueryOptionsBuilder() {
    super(QueryOptions.defaultInstance);
  }
}
