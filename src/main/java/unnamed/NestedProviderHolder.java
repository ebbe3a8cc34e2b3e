/*
 * Holds one ValueProvider in a final field and adds no behaviour.
 */
package unnamed;

public final class NestedProviderHolder {
   public final ValueProvider inner;

   public NestedProviderHolder(ValueProvider inner) {
      this.inner = inner;
   }
}
