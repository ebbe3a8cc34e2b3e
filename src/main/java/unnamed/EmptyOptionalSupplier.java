/*
 * Returns Optional.empty() on every get; the owner passed to the constructor is stored, but get
 * does not use it.
 */
package unnamed;

import j$.util.Optional;

import java.util.function.Supplier;

public final class EmptyOptionalSupplier implements Supplier {
   public final ElementsBinder owner;

   public EmptyOptionalSupplier(ElementsBinder owner) {
      this.owner = owner;
   }

   @Override
   public final Object get() {
      return Optional.empty();
   }
}
