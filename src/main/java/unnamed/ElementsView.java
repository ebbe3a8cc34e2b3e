/*
 * Shows serialized elements through a single LithoView child. setElements stores bytes and an
 * optional state cache; rendering happens only while attached, and attach, detach and setElements
 * first clear the previous tree. Each render builds a ConversionContext, wraps an ElementRenderer
 * in a lazily converted element and installs a new ComponentTree. A cache the caller does not
 * supply is created on attach and disposed by this view.
 */
package unnamed;

import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.litho.ComponentTree;
import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ElementsView extends FrameLayout {
   public SessionFactory4 root;
   public boolean attached;
   public ControllerHolderRef listener;
   private byte[] elementBytes;
   private ComponentStateCache dataHolder;
   private DisposableBag currentTree;
   /**
    * True when the current cache came from setElements; this view never disposes such a cache.
    * False means a cache present was made on attach and is disposed on detach or on the next
    * setElements.
    */
   private boolean ownsResource;
   /**
    * fontRef and providerRef are read at each render; a null entry leaves that context field null.
    */
   private final AtomicReference fontRef = new AtomicReference<>();
   private final AtomicReference providerRef = new AtomicReference<>();
   public TemplateNode conversionCtx;
   public ViewSettings configuration;
   public final LithoView surface;

   public ElementsView(Context context, TemplateNode conversionCtx) {
      super(context);
      context.getClass();
      this.conversionCtx = conversionCtx;
      // The cast requires a TemplateNodeImpl; a null or other node fails here.
      ViewSettings settings = ((TemplateNodeImpl)conversionCtx).configuration;
      if (settings == null) {
         settings = ViewSettings.DEFAULT;
      }

      this.configuration = settings;
      ComponentContext renderContext = new ComponentContext(context);
      boolean flagEnabled = RenderFlags.enabled;
      this.surface = new LithoView(renderContext);
      // -1 is MATCH_PARENT; super.addView is used because this class's addView(View) throws.
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
      super.addView(this.surface, layoutParams);
   }

   /**
    * Tears down the last render: disposes its bag, resets the surface's mount state, position and
    * visible rect, detaches the old ComponentTree, and drops the listener and pending data. Null
    * checks let it run when nothing is rendered.
    */
   private final void clearSurface() {
      DisposableBag tree = this.currentTree;
      if (tree != null) {
         tree.dispose();
         this.currentTree = null;
      }

      LithoView surface = this.surface;
      surface.mountHelper.reset();
      surface.x = -1;
      surface.y = -1;
      surface.visibleRect.setEmpty();
      ComponentTree componentTree = surface.getComponentTree();
      if (componentTree != null) {
         componentTree.s();
         surface.setComponentTree(null, true);
      }

      surface.listener = null;
      surface.pendingData = null;
   }

   /**
    * Does nothing unless attached and bytes are set, so bytes given while detached render on the
    * next attach.
    */
   private final void renderElements() {
      byte[] bytes = this.elementBytes;
      if (this.attached && bytes != null) {
         LithoView surface = this.surface;
         surface.listener = this.listener;
         // Stored first so clearSurface can dispose the bag that the ElementRenderer below
         // receives.
         DisposableBag tree = this.currentTree = new DisposableBag(0);
         ElementsViewController controller = ((TemplateNodeImpl)this.conversionCtx).controller;
         // A new id per render keys the state provider and, as a string, the ViewKey attribute; id
         // 7 gives ViewKey("7").
         int viewId = controller.acquireId();
         StateProvider2 stateProvider = controller.stateProviderFor(viewId);
         AttributeMap attributes = new AttributeMap();
         ViewKey viewKey = new ViewKey(String.valueOf(viewId));
         Map map = attributes.map;
         map.put(ViewKey.class, viewKey);
         // Added only when present, so after setElements with a null cache and no re-attach the
         // tree has none.
         ComponentStateCache store = this.dataHolder;
         if (store != null) {
            map.put(ComponentStateCache.class, store);
         }

         SessionHolder7 session = new SessionHolder7(controller.sessionData());
         ComponentContext renderContext = new ComponentContext(this.getContext(), ((TemplateNodeImpl)this.conversionCtx).registry, session, attributes);
         ConversionContextBuilder builder = ConversionContext.newBuilder();
         TemplateNode templateNode = this.conversionCtx;
         ConversionContextBuilderImpl builderImpl = (ConversionContextBuilderImpl)builder;
         builderImpl.templateNode = templateNode;
         builderImpl.viewRef = new WeakReference<>(surface);
         builderImpl.stateProvider = stateProvider;
         builderImpl.fontName = (String)this.fontRef.get();
         BlockRegistryProvider provider = (BlockRegistryProvider)this.providerRef.get();
         builderImpl.blockRegistry = provider == null ? null : new BlockRegistryAdapter(provider);
         ConversionContext conversionContext = builder.build();
         ConversionContextImpl contextImpl = (ConversionContextImpl)conversionContext;
         if (contextImpl.templateNode != null && contextImpl.hasOverrides) {
            throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
         }

         // The converter is fetched from the template node's contextProvider on every render.
         ElementRenderer renderer = new ElementRenderer((ElementConverter)((TemplateNodeImpl)this.conversionCtx).contextProvider.get(), bytes, this.root, tree);
         LazyConvertedElement newElement = new LazyConvertedElement();
         ConvertedElementBuilder elementBuilder = new ConvertedElementBuilder(renderContext, newElement);
         LazyConvertedElement element = elementBuilder.element;
         element.conversionContext = conversionContext;
         // Each presence bit is set right after its prop: bit 1 for the conversion context, bit 0
         // for the model; checkArgs then gets the count 2, those bits and the prop names.
         BitSet presenceBits = elementBuilder.presenceBits;
         presenceBits.set(1);
         element.model = renderer;
         presenceBits.set(0);
         element.invalidated = Boolean.FALSE;
         ConvertedElementBuilder.checkArgs(2, presenceBits, elementBuilder.propertyNames);
         String treeMarker = ComponentTree.a_2;
         ComponentTreeBuilder treeBuilder = new ComponentTreeBuilder(renderContext);
         treeBuilder.root = element;
         treeBuilder.extraState = null;
         treeBuilder.options = ((TemplateNodeImpl)this.conversionCtx).options;
         // Incremental mount is off and the options come from the template node.
         treeBuilder.incrementalMount = false;
         surface.setComponentTree(treeBuilder.build(), true);
      }
   }

   /**
    * A view-made previous cache is disposed; a caller-supplied one is left to its caller. With a
    * null dataHolder the view makes its own cache only on the next attach.
    */
   public final void setElements(byte[] elementBytes, ComponentStateCache dataHolder) {
      this.clearSurface();
      if (!this.ownsResource) {
         ComponentStateCache previous = this.dataHolder;
         if (previous != null) {
            previous.dispose();
         }
      }

      this.elementBytes = elementBytes;
      if (dataHolder == null) {
         this.ownsResource = false;
         this.dataHolder = null;
      } else {
         this.ownsResource = true;
         this.dataHolder = dataHolder;
      }

      this.renderElements();
   }

   /**
    * The surface must stay the only child.
    */
   @Override
   public final void addView(View view) {
      throw new UnsupportedOperationException("ElementsView does not support addView");
   }

   /**
    * Clears first, marks the view attached before rendering, and creates a view-owned cache only
    * if none exists.
    */
   @Override
   public final void onAttachedToWindow() {
      this.clearSurface();
      super.onAttachedToWindow();
      this.attached = true;
      if (!this.ownsResource && this.dataHolder == null) {
         this.dataHolder = new ComponentStateCache();
      }

      this.renderElements();
   }

   /**
    * attached is cleared first so renderElements cannot install a tree after teardown; a view-made
    * cache is disposed and nulled.
    */
   @Override
   public final void onDetachedFromWindow() {
      this.attached = false;
      this.clearSurface();
      super.onDetachedFromWindow();
      if (!this.ownsResource) {
         ComponentStateCache store = this.dataHolder;
         if (store != null) {
            store.dispose();
            this.dataHolder = null;
         }
      }
   }

   @Override
   public final void setAccessibilityLiveRegion(int mode) {
      this.surface.setAccessibilityLiveRegion(mode);
   }
}
