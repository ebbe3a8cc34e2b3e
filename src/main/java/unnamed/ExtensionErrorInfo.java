/*
 * Value holder pairing an integer id with an error message, with equality, hashing and text all
 * built from both fields.
 */
package unnamed;

import j$.util.Objects;

public final class ExtensionErrorInfo extends ValueBase {
  private final int futExtensionId;
  private final String errorMessage;
  
  public ExtensionErrorInfo(int something, String errorMessage) {
      this.futExtensionId = something;
      this. errorMessage = errorMessage;
  }
  
  @Override
  public final boolean equals(Object obj) {
    if ((obj instanceof ExtensionErrorInfo)) {
        ExtensionErrorInfo other = (ExtensionErrorInfo)obj;
        // Objects.equals makes two null messages equal, so (3, null) equals (3, null).
        return (this.futExtensionId)==(other.futExtensionId) && Objects.equals(this.errorMessage, other.errorMessage);
    }
    return false;
  }
  
  @Override
  public final int hashCode() {
    // Example: id 2 with a null message hashes to 31 * 2 + 0 = 62.
    return 31 * this.futExtensionId + Objects.hashCode(this.errorMessage);
  }
  
  @Override
  public final String toString() {
    Object[] values = {this.futExtensionId, this.errorMessage};
    String[] names = "futExtensionId;errorMessage".split(";");
    // Produces text such as ajep[futExtensionId=2, errorMessage=x], with ", " placed only between
    // fields.
    StringBuilder builder = new StringBuilder("ajep[");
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
