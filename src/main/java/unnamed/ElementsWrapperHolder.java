/*
 * Builds a ViewRendererHolder from the given runtime once, at construction, and exposes it as a
 * final field.
 */
package unnamed;

/**
 * Holds a ViewRendererHolder.
 */
public final class ElementsWrapperHolder {
  public final ViewRendererHolder wrapped;

  public ElementsWrapperHolder(ElementsRuntime runtime) {
    this.wrapped = new ViewRendererHolder(runtime);
  }
}
