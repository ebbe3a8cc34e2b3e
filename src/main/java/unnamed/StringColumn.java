package unnamed;

/**
 * {@link Column} that defines a string value for a row in the table
 */
public class StringColumn extends Column {
  public StringColumn(String name) {
    super(name, 3);
  }

  @Override
  public Object read(EntityKeyHolder entity, EntityMetadataHolder metadata) {
    throw null;
  }

  @Override
  public final void bind(SqlBuilder insertArgs, Object value) {
    // A non-String value throws ClassCastException. null passes the cast unchanged.
    insertArgs.args.add((String) value);
  }
}
