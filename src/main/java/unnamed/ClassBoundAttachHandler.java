/*
 * Success hook that posts an event on the shared event bus, but only when the bound request class
 * is RequestMarker. For any other class, accept does nothing.
 */
package unnamed;

public final class ClassBoundAttachHandler implements ValueConsumer {

   public final RequestObservableFactory factory;
   public final Class requestClass;


   public ClassBoundAttachHandler(RequestObservableFactory factory, Class cls) {
      this.factory = factory;
      this.requestClass = cls;
   }


   @Override
   public final void accept(Object value) {
      Disposable disposable = (Disposable) value;
      Class requestClass = this.requestClass;

      PlainProtoMessage5 wrapper;
      if (requestClass.equals(RequestMarker.class)) {
         wrapper = new PlainProtoMessage5(0);
      } else {
         wrapper = null;
      }

      if (wrapper != null) {
         RequestObservableFactory factory = this.factory;
         Class wrapperClass = wrapper.getClass();

         EventBus eventBus = factory.config.eventBus;

         Object eventType = EventBus.defaultKey;
         wrapperClass.getSimpleName();
         eventBus.prepareEvent(wrapper);

         EmptyHolder emptyHolder = eventBus.emptyHolder;

         // The dispatcher carries the bus, the default key and the new PlainProtoMessage5(0). It
         // is wrapped by TaskWrapper and posted with false as the second argument.
         eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, eventType, wrapper)), false);
      }

   }
}
