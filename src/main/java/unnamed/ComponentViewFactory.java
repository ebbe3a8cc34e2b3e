/*
 * Provides two static entry points for showing serialized components outside the list adapter.
 * createHost builds one LithoView with a fresh conversion context, using the same steps as the
 * list adapter's bind but with no item scope and no layout params, and takes the engine from a
 * ConfiguredContext. bindSections builds a template config and a section binder factory, then
 * creates a section adapter whose flag option depends on the given FlagBuffer. It fills an
 * observable list with the items, submits it, binds the adapter to the RecyclerView and attaches
 * it, and returns the resulting binding.
 */
package unnamed;

import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.facebook.litho.ComponentTree;
import com.google.protobuf.ByteString;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;

public final class ComponentViewFactory {
   /**
    * The caller supplies and owns the DisposableBag handed to the engine, and mountStates may be
    * null. The returned host already has its component tree set but has no layout params.
    */
   public static LithoView createHost(Context context, ConfiguredContext configuredContext, ByteString component, InteractionLogger interactionLogger, Object logContext, Map mountStates, DisposableBag mountState, InteractionLoggerConverter converter) {
      ComponentContext baseContext = new ComponentContext(context);
      boolean flagsEnabled = RenderFlags.enabled;
      LithoView host = new LithoView(baseContext);
      // Takes the render context from the new host rather than using baseContext directly, so the
      // engine and tree builder share the host's context.
      ComponentContext renderContext = host.getComponentContext();
      ConversionContextBuilder builder = ConversionContext.newBuilder();
      WeakReference hostRef = new WeakReference(host);
      ConversionContextBuilderImpl builderImpl = (ConversionContextBuilderImpl)builder;
      builderImpl.componentRef = hostRef;
      builderImpl.dirty = true;
      short flagBits = builderImpl.flagBits;
      builderImpl.legacy = false;
      // Marks the builder dirty and sets bits in its flag field, matching the list adapter's bind;
      // the dirty mark is what the ElementsConfig check below tests.
      builderImpl.flagBits = (short)(flagBits | 0x90);
      LoggingContextHolder loggingContext = new LoggingContextHolder(logContext, null, null);
      Object[] children = new Object[]{new ContextBinding(mountStates, loggingContext)};
      // Null-checks the single child before ImmutableList.copyOf, which would also reject a null
      // element.
      for (int index = 0; index <= 0; index++) {
         if (children[index] == null) {
            String message = StringConcat.concatInt(index, "at index ");
            throw new NullPointerException(message);
         }
      }

      ImmutableList childList = ImmutableList.copyOf(children);
      builderImpl.dirty = true;
      builderImpl.flagBits |= 0x80;
      builderImpl.childrenHolder = childList;
      ElementsInteractionLogger elementsLogger;
      // Converts the logger only when one is given; otherwise the builder keeps its own logger
      // value.
      if (interactionLogger != null) {
         elementsLogger = converter.convert(interactionLogger, null);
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
      // Throws if the built context carries an ElementsConfig together with the directly set
      // values.
      if (contextImpl.elementsConfig != null && contextImpl.dirty) {
         throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
      }

      // An empty component maps to the shared empty array, and any other size gets an exact-size
      // copy starting at offset 0.
      int size = component.size();
      byte[] bytes;
      if (size == 0) {
         bytes = EmptyByteArrays.EMPTY;
      } else {
         bytes = new byte[size];
         component.copyTo(bytes, 0, 0, size);
      }

      InteractionLoggerBridge loggerBridge;
      if (interactionLogger != null) {
         loggerBridge = new InteractionLoggerBridge(interactionLogger);
      } else {
         loggerBridge = null;
      }

      // The root component comes from the configured context's engine, which receives the same
      // bytes, optional logger bridge and the caller's bag.
      RenderComponent root = configuredContext.engine.createComponent(renderContext, conversionContext, bytes, loggerBridge, mountState);
      String treeTag = ComponentTree.a_2;
      ComponentTreeBuilder treeBuilder = new ComponentTreeBuilder(renderContext);
      treeBuilder.root = root;
      treeBuilder.layoutHandler = null;
      treeBuilder.incrementalMountEnabled = false;
      host.setComponentTree(treeBuilder.build(), true);
      return host;
   }

   /**
    * Returns a binding that is already attached to the given view. The items appear in the order
    * given.
    */
   public static SectionBinding bindSections(List items, RecyclerView view, ConfiguredContext configuredContext, ClientDependencies dependencies, InteractionLogger interactionLogger, Provider provider, InteractionLoggerConverter converter, Provider provider1, FlagBuffer flags) {
      ElementsEngine engine = configuredContext.engine;
      TemplateConfigBuilder templateBuilder = TemplateConfig.builder(new EngineTemplate(engine));
      TemplateConfigBuilderImpl builderImpl = (TemplateConfigBuilderImpl)templateBuilder;
      // Turns incremental mount off and sets bit 1 of the builder's flag byte before building the
      // config.
      builderImpl.useIncrementalMount = false;
      byte flagBits = builderImpl.flagBits;
      // Starts true and is later reused as the adapter's flag option, unless the check below
      // clears it.
      boolean flagEnabled = true;
      builderImpl.flagBits = (byte)(flagBits | 1);
      ImmutableMap.Builder userData = templateBuilder.userData;
      // Guava's buildOrThrow throws IllegalArgumentException if the user data holds duplicate
      // keys.
      builderImpl.userDataMap = userData.buildOrThrow();
      TemplateConfig templateConfig = templateBuilder.build();
      ElementsDefaults defaults = ElementsDefaults.DEFAULT;
      SectionOptions options = SectionOptions.DEFAULT;
      SectionBinderFactory binderFactory = new SectionBinderFactory(configuredContext, templateConfig, dependencies, interactionLogger, defaults, converter, provider, provider1, options);
      ItemDiffer differ = new ItemDiffer();
      ImmutableMap emptyMap = CompactMap.EMPTY;
      // The same empty map is passed as both map arguments, alongside a new differ.
      AdapterConfig adapterConfig = new AdapterConfig(emptyMap, emptyMap, differ);
      // The option stays true only when flags are present and isInRange returns true for the given
      // arguments; a null FlagBuffer always turns it off.
      if (flags != null) {
         int initialValue = StartupConstants.VALUE;
         if (!flags.isInRange(1074279055, 2)) {
            flagEnabled = false;
         }
      } else {
         flagEnabled = false;
      }

      // Rows get full-width, wrap-height layout params (MATCH_PARENT, WRAP_CONTENT).
      ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
      SectionAdapter adapter = new SectionAdapter(adapterConfig, params, flagEnabled, false);
      ObservableItemList itemList = new ObservableItemList();
      // Inserting at the current size of the fresh list appends the items in order.
      itemList.addAll(itemList.items.size(), items);
      // The list is submitted before the binder factory binds the adapter and the binding attaches
      // to the view.
      adapter.submit(itemList);
      SectionBinding binding = binderFactory.bind(view, adapter);
      binding.attach(view);
      return binding;
   }
}
