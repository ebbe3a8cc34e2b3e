/*
 * Supplies a new LinkHandlerFactory on every get call, built around the dependencies provider
 * passed in at construction.
 */
package unnamed;

public final class LinkHandlerFactoryProvider implements Provider2 {
 public final InjectProvider factory;
 public final InjectProvider dependencies;

 public LinkHandlerFactoryProvider(InjectProvider factory, InjectProvider dependencies) {
  this.factory = factory;
  this.dependencies = dependencies;
 }

 @Override
 public Object get() {
  return new LinkHandlerFactory(dependencies);
 }
}
