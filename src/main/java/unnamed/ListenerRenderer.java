/*
 * Factory that converts one ElementData node into a Component, then passes any items collected
 * during conversion to an ItemFactory.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.ArrayList;

public final class ListenerRenderer implements Factory {
   public final ElementConverter component;
   public final ElementData node;
   public final SessionFactory4 root;
   public final int depth;
   public final ConversionPolicy policy;

   public ListenerRenderer(ElementConverter component, ElementData node, SessionFactory4 root, int depth, ConversionPolicy policy) {
      this.component = component;
      this.node = node;
      this.root = root;
      this.depth = depth;
      this.policy = policy;
   }

   @Override
   public final Component create(ComponentContext context, ConversionContext conversionContext) {
      // One list is given to both the context builder and convertElement, so items added by either
      // land in it.
      ArrayList collected = new ArrayList<>();
      int depth = this.depth;
      ConversionPolicy policy = this.policy;
      ElementData node = this.node;
      ElementConverter component = this.component;
      Component result = component.convertElement(context, component.buildConversionContext(context, conversionContext, node, collected, false, depth, policy), node, collected, this.root, component.useIncrementalMount);
      // Copied into a FixedList once conversion is done.
      FixedList items = FixedList.copyOf(collected);
      ConversionContextImpl contextImpl = (ConversionContextImpl)conversionContext;
      TemplateNode templateNode = contextImpl.templateNode;
      // When a template node is set its item factory is used even if that factory is null; only
      // without a template node is the context's own factory used.
      ItemFactory itemFactory;
      if (templateNode != null) {
         itemFactory = ((TemplateNodeImpl)templateNode).itemFactory;
      } else {
         itemFactory = contextImpl.itemFactory;
      }

      if (itemFactory != null && !items.isEmpty()) {
         itemFactory.process(items);
      }

      return result;
   }
}
