/*
 * Declares one operation that turns a step into a possibly different step.
 */
package unnamed;

public interface EventRewriter {
  public abstract BaseNamedStep rewrite(BaseNamedStep BaseNamedStep);
}
