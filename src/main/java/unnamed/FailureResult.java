/*
 * Immutable wrapper around an optional ExtensionErrorInfo, compared and hashed by that one field.
 */
package unnamed;

import j$.util.Objects;

public final class FailureResult extends ValueBase {
  /**
   * Holds a null failure, so any FailureResult built with null equals EMPTY and hashes to 0.
   */
  public static final FailureResult EMPTY = new FailureResult(null);
  public final ExtensionErrorInfo failure;
  
  private FailureResult() {
    // Throwing null raises NullPointerException, so this constructor never yields an instance.
    throw null;
  }
  
  public FailureResult(ExtensionErrorInfo failure) {
      this.failure = failure;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if ((obj instanceof FailureResult)) {
        FailureResult other = (FailureResult)obj;
        return Objects.equals(this.failure, other.failure);
    }
    return false;
  }
  
  @Override
  public final int hashCode() {
    return Objects.hashCode(this.failure);
  }
  
  @Override
  public final String toString() {
    Object[] values = {this.failure};
    String[] names = "failure".split(";");
    // With only one field no separator is added, giving ajeq[failure=...].
    StringBuilder builder = new StringBuilder("ajeq[");
    for (int i = 0; i < names.length; i++) {
      builder.append(names[i]);
      builder.append('=');
      builder.append(values[i]);
      if (i != names.length - 1) {
        builder.append(", ");
      }
    }
    return builder.append(']').toString();
  }
}
