/*
 * Turns an element contract into a builder for an ExpandableTextComponent, filling it from the
 * factory's injected collaborators and the conversion context. create casts the renderer object to
 * ElementContract and wraps its optional first and second blocks as ActionSource2 commands. It
 * then assigns each prop and marks it in the builder's requiredProps bit set, so ten indices, 0 to
 * 9, record what has been supplied. The returned builder is not yet built.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class ExpandableComponentFactory implements ComponentFactory {
  public final FontLoader2 elementBinder;
  public final ErrorLogger7 treeBuilder;
  public final ActionHandler2 elementResolver;
  public final DynamicTextResolver bindingFactory;
  public final DefaultOptionsHolder2 cacheStore;
  public final StateProvider stateProvider;
  public final Map extras;

  public ExpandableComponentFactory(
      DynamicTextResolver bindingFactory,
      ActionHandler2 elementResolver,
      FontLoader2 elementBinder,
      ErrorLogger7 treeBuilder,
      DefaultOptionsHolder2 cacheStore,
      StateProvider stateProvider,
      Map extras) {
    this.bindingFactory = bindingFactory;
    this.elementResolver = elementResolver;
    this.elementBinder = elementBinder;
    this.treeBuilder = treeBuilder;
    this.cacheStore = cacheStore;
    this.stateProvider = stateProvider;
    this.extras = extras;
  }

  @Override
  public Component.Builder create(
      ComponentContext c,
      ConversionContext componentTree,
      Object componentRenderer,
      String componentTypeId,
      ComponentSpec componentBinding,
      ChainedProcessor componentRendererHandler,
      List actions) {
    // The renderer object must be an ElementContract; any other type throws ClassCastException
    // here.
    ElementContract expandable =
        (ElementContract) componentRenderer;
    ExpandableTextComponentBuilder ret =
        new ExpandableTextComponentBuilder(c, new ExpandableTextComponent());
    // A missing first block leaves firstCommand null, yet bit 6 is still set, so null counts as a
    // supplied value.
    ActionSource2 firstCommand =
        expandable.hasFirstBlock()
            ? new ActionSource2(
                expandable.getFirstBlock(),
                this.bindingFactory.logger,
                componentTree)
            : null;

    ExpandableTextComponent component = ret.component;
    component.firstCommand = firstCommand;
    BitSet required = ret.requiredProps;
    required.set(6);
    // Like the first block: an absent second block yields null, which is still recorded, under bit
    // 0.
    ActionSource2 secondCommand =
        expandable.hasSecondBlock()
            ? new ActionSource2(
                expandable.getSecondBlock(),
                this.bindingFactory.logger,
                componentTree)
            : null;
    Map finalExtras = this.extras;
    StateProvider finalState = this.stateProvider;
    DefaultOptionsHolder2 finalStore = this.cacheStore;
    ErrorLogger7 finalTree = this.treeBuilder;
    FontLoader2 finalFontLoader = this.elementBinder;
    ActionHandler2 finalDispatcher = this.elementResolver;
    component.secondCommand = secondCommand;
    required.set(0);
    component.actionDispatcher = finalDispatcher;
    required.set(1);
    component.element = expandable;
    required.set(5);
    component.fontLoader = finalFontLoader;
    required.set(9);
    component.errorLogger = finalTree;
    required.set(7);
    component.scrollState = finalStore;
    required.set(3);
    component.conversionContext = componentTree;
    required.set(2);
    // Each call gets a fresh state value from the StateProvider, while the other props share the
    // factory's own instances across every component it builds.
    component.stateValue = finalState.create();
    required.set(4);
    component.extras = finalExtras;
    required.set(8);
    return ret;
  }
}
