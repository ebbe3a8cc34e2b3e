package unnamed;

public final class LinkHandlerFactoryProvider implements bugp {
 public final bugu factory;
 public final bugu dependencies;

 public LinkHandlerFactoryProvider(bugu factory, bugu dependencies) {
  this.factory = factory;
  this.dependencies = dependencies;
 }

 @Override
 public Object get() {
  // Each call returns a new LinkHandlerFactory over dependencies.
  return new LinkHandlerFactory(dependencies);
 }
}
