/*
 * Creates LithoRecyclerBinder holders that share one template node, one ConfigSnapshot2 and the
 * injected context, logger, controller, data source and providers. One constructor builds its own
 * node from the context's config with legacy mode off and takes its logger from an EventLogger2;
 * the other accepts a ready node, logger and cached binder state. Either way the snapshot, with
 * all its flags, is computed once at construction.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import javax.inject.Provider;

public final class ViewFactory implements RecyclerBinderFactory, BinderFactory {
  public ViewFactory(
      ConfiguredContext context,
      ElementsSettings config,
      EventLogger2 eventLogger,
      ElementsViewController animator,
      ElementsDataSource dataSource,
      Provider insetsListener,
      Provider isAttachedToWindow
  ) {
    int initValue = ElementsInit.INIT_VALUE;

    final TemplateNodeBuilder builder = TemplateNode.newBuilder(
        new ContextConfigWrapper(context.contextConfig)
    );
    final LithoConfigBuilder configBuilder = (LithoConfigBuilder) builder;
    configBuilder.legacyMode = false;
    configBuilder.setBits |= 1;
    final ValueSpec valueSpec = builder.valueSpec;
    // Resolves the spec from the builder's valueSpec parts exactly as ElementsFactory.create does.
    configBuilder.resolvedSpec = ResolvedSpec.of(valueSpec.second, valueSpec.first, valueSpec);
    final TemplateNode template = builder.build();

    this.context = context;
    this.logger = eventLogger.getEventLogger();

    this.node = template;
    this.snapshot = new ConfigSnapshot2(template, config);
    this.controller = animator;
    this.spec = dataSource;
    this.insetsListener = insetsListener;
    this.isAttachedToWindow = isAttachedToWindow;
  }

  private final ConfiguredContext context;
  private final EventLogger logger;
  private final TemplateNode node;
  private final ConfigSnapshot2 snapshot;
  private final ElementsViewController controller;
  private final ElementsDataSource spec;
  private final Provider insetsListener;
  private final Provider isAttachedToWindow;
  /**
   * Left null by the first constructor; whatever it holds is handed to every binder createHolder
   * makes.
   */
  private ElementsBinder cachedState;

  public final LithoRecyclerBinder createHolder(
      RecyclerView mountTo,
      GroupedRecyclerAdapter adapter
  ) {
    // A new binder is made per call, while the snapshot, node and other collaborators are shared
    // by all of them.
    return new LithoRecyclerBinder(
        snapshot, mountTo, adapter, context, logger, node, controller, spec, insetsListener, isAttachedToWindow,
        cachedState, snapshot.flag45852364Enabled
    );
  }

  public ViewFactory(
      ConfiguredContext context,
      TemplateNode template,
      ElementsSettings config,
      EventLogger eventLogger,
      ElementsViewController animator,
      ElementsDataSource dataSource,
      Provider insetListener,
      Provider isAttachedToWindow,
      ElementsBinder state
  ) {
    int initValue = ElementsInit.INIT_VALUE;

    this.context = context;
    this.node = template;
    this.logger = eventLogger;
    this.snapshot = new ConfigSnapshot2(template, config);
    this.controller = animator;
    this.spec = dataSource;
    this.insetsListener = insetListener;
    this.isAttachedToWindow = isAttachedToWindow;
    this.cachedState = state;
  }
}
