/*
 * Litho component named ElementsRootFlat whose layout is a prebuilt child Component, and which
 * passes its config, session factory, disposable bag, state provider and state cache down to
 * children as attributes.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.facebook.litho.annotations.ResType;

import java.util.Map;

final class RootFlatContext extends AnimatedTypeBase {
   @ComparisonType(type = 13)
   @PropKind(kind = ResType.NONE)
   DisposableBag disposables;
   @ComparisonType(type = 13)
   @PropKind(kind = ResType.NONE)
   SessionFactory4 sessionFactory;
   @ComparisonType(type = 10)
   @PropKind(kind = ResType.NONE)
   Component result;
   @ComparisonType(type = 13)
   @PropKind(kind = ResType.NONE)
   ContextConfig contextConfig;
   @ComparisonType(type = 13)
   @PropKind(kind = ResType.NONE)
   ComponentStateCache resultStore;
   @ComparisonType(type = 13)
   @PropKind(kind = ResType.NONE)
   StateProvider2 stateProvider;

   public RootFlatContext() {
      super("ElementsRootFlat");
   }

   @Override
   protected final Component createLayout(ComponentContext context) {
      return this.result;
   }

   @Override
   public final Component makeCopy() {
      // The child is copied too, so the copy and the original do not share one child instance.
      RootFlatContext copy = (RootFlatContext)super.makeCopy();
      Component child = copy.result;
      copy.result = child != null ? child.makeCopy() : null;
      return copy;
   }

   /**
    * Copies the parent's attributes, then overwrites five keys with this component's values, so
    * these win over inherited ones.
    */
   @Override
   protected final AttributeMap createChildAttributes(ComponentContext context, AttributeMap parentAttributes) {
      AttributeMap attributes = new AttributeMap();
      if (parentAttributes != null) {
         Map parentMap = parentAttributes.map;
         // Copying holds the parent map's monitor, so it does not interleave with writers that
         // lock the same map.
         synchronized(parentMap) {
            attributes.map.putAll(parentMap);
         }
      }

      Map map = attributes.map;
      map.put(ContextConfig.class, this.contextConfig);
      map.put(SessionFactory4.class, this.sessionFactory);
      map.put(DisposableBag.class, this.disposables);
      map.put(StateProvider2.class, this.stateProvider);
      ComponentStateCache store = this.resultStore;
      if (store == null) {
         // Fall back to the store that the render context carries, if any.
         AttributeMap contextAttributes = context.attributes;
         // store may still be null here and is then put as null.
         store = (ComponentStateCache)(contextAttributes == null ? null : contextAttributes.map.get(ComponentStateCache.class));
      }

      map.put(ComponentStateCache.class, store);
      return attributes;
   }
}
