/*
 * Error hook that ignores the throwable and, like the dispose hook, calls
 * config.registerSubscriber with the bound request class.
 */
package unnamed;

public final class ClassBoundErrorHandler implements ValueConsumer {

  public final RequestObservableFactory factory;
  public final Class requestClass;


  public ClassBoundErrorHandler(RequestObservableFactory factory, Class cls) {
    this.factory = factory;
    this.requestClass = cls;
  }

  @Override
  public final void accept(Object obj) {
    Throwable error = (Throwable) obj;
    this.factory.config.registerSubscriber(this.requestClass);
  }
}
