/*
 * Dispose hook: when the request's Single is disposed, it registers a subscriber for the bound
 * request class through the shared config.
 */
package unnamed;

public final class ClassBoundCompleteHandler implements Action5 {

  public final RequestObservableFactory factory;
  public final Class requestClass;


  public ClassBoundCompleteHandler(RequestObservableFactory factory, Class cls) {
    this.factory = factory;
    this.requestClass = cls;
  }


  @Override
  public final void run() {
    this.factory.config.registerSubscriber(this.requestClass);
  }
}
