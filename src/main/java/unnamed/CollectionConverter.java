/*
 * Turns a container model into a ContainerComponentBuilder and fills it from three optional
 * protobuf extensions on the layout spec. LayoutProperties picks a numeric layout type, HasLabel
 * supplies a label, and ResolverItem decides the render mode. Each extension is first probed with
 * UpbMessage.jniHasExtension and only then read with getExtension, so a missing extension falls
 * back to a default instead of being read. The children list is passed through as given, and the
 * builder is returned unbuilt for the caller to finish.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.BitSet;
import java.util.List;

public final class CollectionConverter implements ElementConverter {
    @Override
    public final Component.Builder convert(ComponentContext mContext, ConversionContext mConversionContext, Object mModel, String mEntityCategory, ComponentSpec mLayoutSpec, ChainedProcessor chainedProcessor, List mChildren) {
        View mView = (View) mModel;
        ContainerComponent element = new ContainerComponent();
        ContainerComponentBuilder liteViewComponentBuilder = new ContainerComponentBuilder(mContext, element);
        liteViewComponentBuilder.component.children = mChildren;
        BitSet requiredProps = liteViewComponentBuilder.requiredProps;
        requiredProps.set(0);
        ExtensionDescriptor layoutExtension = LayoutProperties.EXTENSION;
        int layoutFieldNumber = layoutExtension.fieldNumber;
        UpbMessage layoutMessage = mLayoutSpec.message;
        boolean hasLayout;
        try {
            hasLayout = UpbMessage.jniHasExtension(layoutMessage.a, layoutFieldNumber);
        } catch (NullPointerException e) {
            throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())),
                    e);
        }
        if (hasLayout) {
            int type = ((LayoutProperties) mLayoutSpec.getExtension(layoutExtension)).getType();
            String tag = ContainerUtil.TAG;
            // Maps the extension's type to a layout type by subtracting one and branching on the
            // result: type 2 gives 3, type 3 gives 4, type 5 gives 2, and any other value,
            // including 1 or 4, gives 1. Without the extension the layout type is also 1.
            int index = type - 1;
            int layoutType;
            if (index != 1) {
                layoutType = 4;
                if (index != 2) {
                    layoutType = index != 4 ? 1 : 2;
                }
            } else {
                layoutType = 3;
            }
            liteViewComponentBuilder.component.layoutType = layoutType;
            requiredProps.set(1);
        } else {
            liteViewComponentBuilder.component.layoutType = 1;
            requiredProps.set(1);
        }
        ExtensionDescriptor labelExtension = HasLabel.EXTENSION;
        int labelFieldNumber = labelExtension.fieldNumber;
        UpbMessage labelMessage = mLayoutSpec.message;
        boolean hasLabelExtension;
        try {
            hasLabelExtension = UpbMessage.jniHasExtension(labelMessage.a, labelFieldNumber);
        } catch (NullPointerException e) {
            throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())),
                    e);
        }
        if (hasLabelExtension) {
            HasLabel flagsTag = (HasLabel) mLayoutSpec.getExtension(labelExtension);
            // The label is assigned only when the extension exists and its label field is set;
            // otherwise the component's label is left untouched.
            if (flagsTag.hasLabel()) {
                String label = flagsTag.getLabel();
                liteViewComponentBuilder.component.label = label;
            }
        }
        ExtensionDescriptor resolverExtension = ResolverItem.EXTENSION;
        int resolverFieldNumber = resolverExtension.fieldNumber;
        UpbMessage resolverMessage = mLayoutSpec.message;
        boolean hasResolver;
        try {
            hasResolver = UpbMessage.jniHasExtension(resolverMessage.a, resolverFieldNumber);
        } catch (NullPointerException e) {
            throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())),
                    e);
        }
        if (hasResolver) {
            ResolverItem resolverData = (ResolverItem) mLayoutSpec.getExtension(resolverExtension);
            // A collapsed flag of true selects render mode 1 and false selects 2. When the flag is
            // absent, or the ResolverItem extension itself is absent, mode 1 is used.
            if (resolverData.hasCollapsed()) {
                boolean collapsed = resolverData.getCollapsed();
                // The builder target's options and their renderOptions are each created on first
                // use, so an existing options object is reused rather than replaced. The same lazy
                // creation is repeated on every return path.
                ElementsOptions options = liteViewComponentBuilder.target.options == null ? liteViewComponentBuilder.target.options = new ElementsOptions(0) : liteViewComponentBuilder.target.options;
                if (options.renderOptions == null) {
                    options.renderOptions = new ElementsRenderOptions();
                }
                options.renderOptions.renderMode = collapsed ? 1 : 2;
                return liteViewComponentBuilder;
            }
            ElementsOptions options2 = liteViewComponentBuilder.target.options == null ? liteViewComponentBuilder.target.options = new ElementsOptions(0) : liteViewComponentBuilder.target.options;
            if (options2.renderOptions == null) {
                options2.renderOptions = new ElementsRenderOptions();
            }
            options2.renderOptions.renderMode = 1;
            return liteViewComponentBuilder;
        }
        ElementsOptions options3 = liteViewComponentBuilder.target.options == null ? liteViewComponentBuilder.target.options = new ElementsOptions(0) : liteViewComponentBuilder.target.options;
        if (options3.renderOptions == null) {
            options3.renderOptions = new ElementsRenderOptions();
        }
        options3.renderOptions.renderMode = 1;
        return liteViewComponentBuilder;
    }
}
