/*
 * Converts a collection model into a CollectionComponentBuilder. It copies the factory's injected
 * handlers, providers and boolean flags into the component, alongside the per-call model, children
 * and conversion context. Each call creates a fresh ElementSubscription, so no two converted
 * components share one. The builder is returned unbuilt, with required-prop bits 0 through 13 all
 * marked.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.List;

import javax.inject.Provider;

public final class SectionFactory implements ElementConverter {
    /**
     * These fields are set once in the constructor and copied into each converted component.
     */
    public final CollectionCommandHandler commandHandler;
    public final Provider rendererProvider;
    public final boolean showTitle;
    public final boolean showDivider;
    public final boolean collapsible;
    public final LazySupplier clickHandler;
    public final ScrollState sizeSpec;
    public final boolean fullWidth;
    public final boolean expandable;
    public final boolean scrollable;
    public final ActionHandler2 binder;
    public final ComponentRegistry2 eventSink;
    public final Provider componentProvider;

    public SectionFactory(CollectionCommandHandler collectionCommandHandler, Provider provider,
                          boolean mShowTitle, boolean mShowDivider, boolean mCollapsible,
                          LazySupplier sectionInfoListener, ScrollState mSizeSpec, boolean mFullWidth, boolean mExpandable,
                          boolean mScrollable, ActionHandler2 sectionRegister,
                          ComponentRegistry2 componentRegistry,
                          Provider cachedComponentProvider) {
        this.commandHandler = collectionCommandHandler;
        this.rendererProvider = provider;
        this.showTitle = mShowTitle;
        this.showDivider = mShowDivider;
        this.collapsible = mCollapsible;
        this.clickHandler = sectionInfoListener;
        this.sizeSpec = mSizeSpec;
        this.fullWidth = mFullWidth;
        this.expandable = mExpandable;
        this.scrollable = mScrollable;
        this.binder = sectionRegister;
        this.eventSink = componentRegistry;
        this.componentProvider = cachedComponentProvider;
    }

    @Override
    public final Component.Builder convert(ComponentContext componentContext, ConversionContext conversionContext, Object model, String entityCategory, ComponentSpec mLayoutSpec, ChainedProcessor chainedProcessor, List mChildren) {
        // The model must be a ViewFour and conversionContext a CollectionHost; either cast throws
        // ClassCastException otherwise.
        ViewFour mView = (ViewFour) model;
        ElementSubscription options = new ElementSubscription(0);
        CollectionComponent collectionComponent = new CollectionComponent();
        CollectionComponentBuilder collectionComponentBuilder = new CollectionComponentBuilder(componentContext, collectionComponent);
        CollectionComponent section = collectionComponentBuilder.component;
        section.commandHandler = this.commandHandler;
        // Bits are marked in no particular order. Across the method every index from 0 to 13 is
        // set, while showTitle, showDivider and scrollable are assigned without a bit.
        collectionComponentBuilder.requiredProps.set(13);
        section.conversionContext = conversionContext;
        collectionComponentBuilder.requiredProps.set(4);
        section.elementSubscription = options;
        collectionComponentBuilder.requiredProps.set(1);
        section.collectionModel = mView;
        collectionComponentBuilder.requiredProps.set(2);
        section.showTitle = this.showTitle;
        CollectionComponent collectionComponent2 = section;
        collectionComponent2.collapsible = this.collapsible;
        collectionComponentBuilder.requiredProps.set(6);
        CollectionComponent section2 = collectionComponent2;
        section2.showDivider = this.showDivider;
        collectionComponent2.scrollState = this.sizeSpec;
        collectionComponentBuilder.requiredProps.set(5);
        CollectionComponent section3 = collectionComponent2;
        section3.fullWidth = this.fullWidth;
        collectionComponentBuilder.requiredProps.set(7);
        CollectionComponent section4 = collectionComponent2;
        section4.children = mChildren;
        collectionComponentBuilder.requiredProps.set(0);
        CollectionComponent section5 = collectionComponent2;
        section5.expandable = this.expandable;
        collectionComponentBuilder.requiredProps.set(8);
        collectionComponent2.scrollable = this.scrollable;
        CollectionComponent section6 = collectionComponent2;
        // chainedProcessor and entityCategory are assigned only when non-null, so null inputs
        // leave the component's own values in place.
        if (chainedProcessor != null) {
            section6.chainedProcessor = chainedProcessor;
        }
        CollectionComponent section7 = collectionComponent2;
        Provider provider = this.rendererProvider;
        CollectionHost collectionHost = (CollectionHost) conversionContext;
        // elementsConfig is read from the host on each call, while the renderer provider is the
        // one the factory was built with.
        section7.elementsConfig = collectionHost.elementsConfig;
        section7.rendererProvider = provider;
        if (entityCategory != null) {
            collectionComponent2.entityCategory = entityCategory;
        }
        // The section binder is attached only when the host asks for one. clickHandler must then
        // be an InstanceSupplier whose instance is a CollectionSectionBinder.
        if (collectionHost.hasSectionBinder) {
            collectionComponent2.sectionBinder = (CollectionSectionBinder) ((InstanceSupplier) this.clickHandler).instance;
        }
        ComponentRegistry2 eventSink = this.eventSink;
        collectionComponent2.actionHandler = this.binder;
        collectionComponentBuilder.requiredProps.set(3);
        collectionComponent2.componentRegistry = eventSink;
        collectionComponentBuilder.requiredProps.set(9);
        // The three optional model fields each fall back to null when their presence check is
        // false. Their required bits are marked either way, so a null value still counts as
        // supplied.
        collectionComponent2.textW = mView.hasFieldM() ? mView.getTextW() : null;
        collectionComponentBuilder.requiredProps.set(11);
        collectionComponent2.textX = mView.hasFieldN() ? mView.getTextX() : null;
        collectionComponentBuilder.requiredProps.set(10);
        CollectionComponent collectionComponent3 = collectionComponent2;
        BlockView dividerenderer = mView.hasFieldO() ? mView.getTextY() : null;
        Provider baseRendererProvider = this.componentProvider;
        collectionComponent3.blockView = dividerenderer;
        collectionComponentBuilder.requiredProps.set(12);
        collectionComponent3.componentProvider = baseRendererProvider;
        return collectionComponentBuilder;
    }
}
