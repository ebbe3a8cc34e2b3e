package unnamed;

/** Builder for {@link BadgesData}. */
public abstract class BadgesDataBuilder {
  /**
   * Fails rather than returning partial data.
   */
  public abstract BadgesData build();
}
