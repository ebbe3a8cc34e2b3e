package unnamed;

/**
 * Class used to define how the data will be handled for a specific column within the table.
 */
public abstract class Column {
  public final String name;
  public final int type;

  public Column(String name, int type) {
    this.name = name;
    this.type = type;
  }

  /**
   * read extracts this column's value from an entity. bind adds it to the insert arguments.
   */
  public abstract Object read(EntityKeyHolder entity, EntityMetadataHolder metadata);

  public abstract void bind(SqlBuilder insertArgs, Object value);
}
