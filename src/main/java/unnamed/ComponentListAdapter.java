/*
 * Shows a list of serialized components in a RecyclerView, one LithoView per row. Attaching to the
 * RecyclerView creates one ItemScope per component position, and detaching disposes them. Binding
 * a row builds a render context whose tree props carry that row's scope, plus a conversion context
 * that holds a weak reference to the host, the mount-state map, the logging context and an
 * optional converted interaction logger. The renderer's engine then turns the row's bytes into a
 * root component, which is set as the host's component tree. Recycling a row clears its disposable
 * bag and unmounts and detaches its tree so the host can be rebound.
 */
package unnamed;

import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.facebook.litho.ComponentTree;

import j$.util.Optional;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;

public final class ComponentListAdapter extends Adapter {
   private final SectionRenderer sectionFactory;
   /**
    * Holds a copy of the caller's list, so the item count and positions stay fixed even if the
    * caller's list changes later.
    */
   private final List components;
   private final InteractionLogger renderConfig;
   private final Object logContext;
   /**
    * When this is empty, onBindViewHolder passes a null map into the ContextBinding.
    */
   private Optional mountStates;
   /**
    * Holds the ItemScope for each position, in position order. onBindViewHolder indexes it by
    * position, so binding before onAttachedToRecyclerView has filled it throws
    * IndexOutOfBoundsException.
    */
   private final List holders;
   private final InteractionLoggerConverter converter;

   public ComponentListAdapter(SectionRenderer sectionFactory, List components, InteractionLoggerConverter converter, InteractionLogger renderConfig, Object logContext, Optional mountStates) {
      this.mountStates = Optional.empty();
      this.holders = new ArrayList();
      this.sectionFactory = sectionFactory;
      this.components = new ArrayList(components);
      this.renderConfig = renderConfig;
      this.logContext = logContext;
      this.mountStates = mountStates;
      this.converter = converter;
      LibraryInit.ensureInitialized();
   }

   @Override
   public final int getItemCount() {
      // Uses the size of the snapshot taken in the constructor, which is also how many scopes
      // attach creates.
      return this.components.size();
   }

   @Override
   public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Each new holder gets a fresh LithoView with no component tree; onBindViewHolder sets the
      // tree later.
      Context context = parent.getContext();
      ComponentContext renderContext = new ComponentContext(context);
      boolean flagsEnabled = RenderFlags.enabled;
      LithoView host = new LithoView(renderContext);
      return new ComponentViewHolder(host);
   }

   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      List scopes = this.holders;
      // Clearing first means a reattach starts with fresh scopes rather than appending to old
      // ones; for example, 3 components always leave exactly 3 scopes at indexes 0 to 2.
      scopes.clear();

      for(int index = 0; index < this.components.size(); ++index) {
         ItemScope scope = new ItemScope();
         scopes.add(scope);
      }

   }

   @Override
   public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
      ComponentViewHolder viewHolder = (ComponentViewHolder)holder;
      int viewType = ComponentViewHolder.viewType;
      LithoView host = viewHolder.host;
      Context context = host.getContext();
      // Takes the scope created for this same position during attach.
      ItemScope scope = (ItemScope)this.holders.get(position);
      TreeProps treeProps = new TreeProps();
      // Stores the row's scope under the ItemScope class key; the render context built below
      // carries these tree props into the rendered tree.
      treeProps.values.put(ItemScope.class, scope);
      ComponentContext baseContext = new ComponentContext(context);
      ComponentContext renderContext = new ComponentContext(baseContext, treeProps, null);
      ConversionContextBuilder builder = ConversionContext.newBuilder();
      // A weak reference lets the conversion context point at the host without keeping it
      // reachable on its own.
      WeakReference hostRef = new WeakReference(host);
      ConversionContextBuilderImpl builderImpl = (ConversionContextBuilderImpl)builder;
      builderImpl.componentRef = hostRef;
      // Every builder change here also sets the dirty mark, which the ElementsConfig check after
      // build tests.
      builderImpl.dirty = true;
      short flagBits = builderImpl.flagBits;
      builderImpl.legacy = false;
      builderImpl.flagBits = (short)(flagBits | 0x90);
      // Unwraps the optional map, giving null when no mount states were supplied.
      Map mountStateMap = (Map)this.mountStates.orElse(null);
      LoggingContextHolder loggingContext = new LoggingContextHolder(this.logContext, null, null);
      Object[] children = new Object[]{new ContextBinding(mountStateMap, loggingContext)};
      // Checks the one-element child array for null; the message would read with index 0. Guava's
      // ImmutableList.copyOf also rejects null elements.
      for (int index = 0; index <= 0; index++) {
         if (children[index] == null) {
            throw new NullPointerException(StringConcat.concatInt(index, "at index "));
         }
      }

      ImmutableList childList = ImmutableList.copyOf(children);
      builderImpl.dirty = true;
      builderImpl.flagBits |= 0x80;
      builderImpl.childrenHolder = childList;
      // With no logger, both the converted elements logger and the bridge below stay null and are
      // not set.
      InteractionLogger logger = this.renderConfig;
      ElementsInteractionLogger elementsLogger;
      if (logger != null) {
         elementsLogger = this.converter.convert(logger, null);
      } else {
         elementsLogger = null;
      }

      if (elementsLogger != null) {
         builderImpl.dirty = true;
         builderImpl.flagBits |= 0x80;
         builderImpl.interactionLogger = elementsLogger;
      }

      ConversionContext conversionContext = builder.build();
      ConversionContextImpl contextImpl = (ConversionContextImpl)conversionContext;
      // Rejects a built context that has an ElementsConfig as well as the values set directly on
      // the builder above.
      if (contextImpl.elementsConfig != null && contextImpl.dirty) {
         throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
      }

      // Copies the row's bytes into a plain array. An empty ByteString reuses the shared empty
      // array, while a 12-byte one gets a new 12-byte array filled from offset 0.
      ByteString component = (ByteString)this.components.get(position);
      int size = component.size();
      byte[] bytes;
      if (size == 0) {
         bytes = EmptyByteArrays.EMPTY;
      } else {
         bytes = new byte[size];
         component.copyTo(bytes, 0, 0, size);
      }

      InteractionLoggerBridge loggerBridge;
      if (logger != null) {
         loggerBridge = new InteractionLoggerBridge(logger);
      } else {
         loggerBridge = null;
      }

      SectionRenderer renderer = this.sectionFactory;
      // Passes the holder's own disposable bag to the engine; onViewRecycled clears this bag.
      DisposableBag mountState = viewHolder.mountState;
      RenderComponent root = renderer.engine.createComponent(renderContext, conversionContext, bytes, loggerBridge, mountState);
      String treeTag = ComponentTree.a_2;
      ComponentTreeBuilder treeBuilder = new ComponentTreeBuilder(renderContext);
      treeBuilder.root = root;
      treeBuilder.layoutHandler = null;
      // Builds the tree with no layout handler and with incremental mount turned off.
      treeBuilder.incrementalMountEnabled = false;
      // Replaces whatever tree the host held before, which matters for recycled holders.
      host.setComponentTree(treeBuilder.build(), true);
      // Item views fill the width and wrap their content height.
      LayoutParamsFactory paramsFactory = new LayoutParamsFactory();
      LayoutParamsRule[] rules = new LayoutParamsRule[]{new WidthRule(-1), new HeightRule(-2)};
      CompositeRule compositeRule = new CompositeRule(Arrays.asList(rules));
      // Applies the combined width and height rules to the host as ViewGroup.LayoutParams.
      LayoutParamsApplier.apply(host, paramsFactory, compositeRule, ViewGroup.LayoutParams.class);
   }

   @Override
   public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      // Disposes scopes at indexes 0 to size-1, with size taken from the component snapshot (the
      // same count attach created), then clears the list so a later attach can refill it.
      int index = 0;

      while(true) {
         int size = this.components.size();
         List scopes = this.holders;
         if (index >= size) {
            scopes.clear();
            return;
         }

         ((ItemScope)scopes.get(index)).dispose();
         ++index;
      }
   }

   @Override
   public final void onViewRecycled(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
      ComponentViewHolder viewHolder = (ComponentViewHolder)holder;
      int viewType = ComponentViewHolder.viewType;
      // Clears the bag before releasing the host. The host is then unmounted, its x and y reset to
      // -1, its bounds emptied and its tree removed, so the next bind starts from a bare view.
      viewHolder.mountState.clear();
      LithoView host = viewHolder.host;
      host.release();
      host.mountDelegate.unmountAll();
      host.x = -1;
      host.y = -1;
      host.mountBounds.setEmpty();
      host.setComponentTree(null, true);
   }
}
