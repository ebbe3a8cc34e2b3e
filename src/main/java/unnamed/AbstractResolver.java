/*
 * Base for resolvers that turn a BindingContext into a ResolverResult.
 */
package unnamed;

public abstract class AbstractResolver {
  public abstract ResolverResult resolve(BindingContext context);
}
