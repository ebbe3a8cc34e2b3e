/*
 * After-success hook that posts a fresh UpgradeChipIds event on the shared event bus, only for
 * RequestMarker requests. In RequestObservableFactory it runs after downstream has received the
 * value, while ClassBoundAttachHandler's event goes out before.
 */
package unnamed;

public final class ClassBoundDetachHandler implements ValueConsumer {

   public final RequestObservableFactory factory;
   public final Class requestClass;


   public ClassBoundDetachHandler(RequestObservableFactory factory, Class cls) {
      this.factory = factory;
      this.requestClass = cls;
   }


   @Override
   public final void accept(Object value) {
      Class requestClass = this.requestClass;

      UpgradeChipIds upgradeChipIds;
      if (requestClass.equals(RequestMarker.class)) {
         upgradeChipIds = new UpgradeChipIds();
      } else {
         upgradeChipIds = null;
      }

      if (upgradeChipIds != null) {
         RequestObservableFactory factory = this.factory;
         Class wrapperClass = upgradeChipIds.getClass();

         EventBus eventBus = factory.config.eventBus;

         Object eventType = EventBus.defaultKey;

         wrapperClass.getSimpleName();
         eventBus.prepareEvent(upgradeChipIds);

         EmptyHolder emptyHolder = eventBus.emptyHolder;
         // Posted the same way as the attach event: a wrapped dispatcher, the default key and
         // false as the second argument.
         eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, eventType, upgradeChipIds)), false);
      }

   }
}
