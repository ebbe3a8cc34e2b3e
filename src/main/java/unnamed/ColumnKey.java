/*
 * Column bound as a Long: bind casts the value and adds it to the builder's arguments, so a
 * non-Long value throws ClassCastException.
 */
package unnamed;

public class ColumnKey extends Column {
   public ColumnKey(String name) {
      super(name, 1);
   }

   @Override
   public Object read(EntityKeyHolder value, EntityMetadataHolder context) {
      throw null;
   }

   @Override
   public final void bind(SqlBuilder builder, Object value) {
      builder.args.add((Long)value);
   }
}
