/*
 * Gives a SparseBooleanArray value semantics by delegating equals and hashCode to the wrapped
 * array, so two wrappers are equal exactly when their arrays are. hashCode throws
 * NullPointerException when flags is null.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class BoolSetWrapper {
  public final SparseBooleanArray flags;

  public BoolSetWrapper(SparseBooleanArray sparseBooleanArray) {
    this.flags = sparseBooleanArray;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof BoolSetWrapper)) {
      return false;
    }
    BoolSetWrapper boolSetWrapper = (BoolSetWrapper)object;
    return this.flags.equals(boolSetWrapper.flags);
  }

  @Override
  public final int hashCode() {
    return this.flags.hashCode();
  }
}
