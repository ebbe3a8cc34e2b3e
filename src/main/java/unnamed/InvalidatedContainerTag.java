/*
 * TagSource that always returns the same fixed tag string.
 */
package unnamed;

public final class InvalidatedContainerTag implements TagSource {

  @Override
  public final String getTag() {
    return "java_invalidated_container";
  }
}
