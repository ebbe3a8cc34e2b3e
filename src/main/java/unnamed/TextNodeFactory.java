/*
 * Builds the component for a text node, choosing between an EditableTextComponent builder and an
 * input builder wrapping EditableTextSpec. Settings fixed when the factory is constructed are
 * combined on each call with flags read from a message extension and with padding actions built
 * from the node's layout data. When alwaysUseEditableMount is set, the extension is never read and
 * every per-node flag is false. Both builders receive the same shared props, but only the input
 * builder gets the text options, the input settings and the schedulers.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.List;
import java.util.Map;

public final class TextNodeFactory implements ComponentBuilderFactory {
    /**
     * When true, create skips the extension lookup and always returns the EditableTextComponent
     * builder with every per-node flag false.
     */
    public final boolean alwaysUseEditableMount;
    public final ActionHandler2 actionHandler;
    public final TextSpanAdjuster textSpanAdjuster;
    public final FontLoader2 fontLoader;
    public final ErrorLogger7 errorLogger;
    public final EventSource2 eventSource;
    public final DefaultOptionsHolder2 defaultOptionsHolder;
    /**
     * This is the default selectability; it is OR-ed with the node's own selectable option, so
     * either one makes the text selectable.
     */
    public final boolean selectable;
    public final Map attributes;
    /**
     * Read only on the EditableTextSpec path, like extraInputOptionEnabled and both schedulers.
     */
    public final boolean inputOptionEnabled;
    public final boolean extraInputOptionEnabled;
    public final Scheduler2 scheduler;
    public final Scheduler2 secondaryScheduler;

    public TextNodeFactory(boolean alwaysUseEditableMount, ActionHandler2 actionHandler, TextSpanAdjuster textSpanAdjuster, FontLoader2 fontLoader, ErrorLogger7 errorLogger, EventSource2 eventSource, DefaultOptionsHolder2 defaultOptionsHolder, boolean selectable, Map attributes, boolean inputOptionEnabled, boolean extraInputOptionEnabled, Scheduler2 scheduler, Scheduler2 secondaryScheduler) {
        this.alwaysUseEditableMount = alwaysUseEditableMount;
        this.actionHandler = actionHandler;
        this.textSpanAdjuster = textSpanAdjuster;
        this.fontLoader = fontLoader;
        this.errorLogger = errorLogger;
        this.eventSource = eventSource;
        this.defaultOptionsHolder = defaultOptionsHolder;
        this.selectable = selectable;
        this.attributes = attributes;
        this.inputOptionEnabled = inputOptionEnabled;
        this.extraInputOptionEnabled = extraInputOptionEnabled;
        this.scheduler = scheduler;
        this.secondaryScheduler = secondaryScheduler;
    }

    @Override
    public final ComponentBuilder create(ComponentContext renderContext, ConversionContext conversionContext, Object obj, String str, DefaultMessageBase defaultMessageBase, ChainedProcessor chainedProcessor, List list) {
        boolean editable;
        boolean selectableOption;
        boolean extraTextOption;
        boolean useEditableMount;
        boolean textOption;
        ExtensionField extensionField;
        boolean hasExtension;
        // obj is cast to FeatureFlags3, so any other type throws ClassCastException.
        FeatureFlags3 featureFlags3 = (FeatureFlags3) obj;
        if (this.alwaysUseEditableMount) {
            useEditableMount = true;
            extraTextOption = false;
            textOption = false;
            selectableOption = false;
            editable = false;
        } else {
            // The extension is looked up by the field number of HasOptions.messageFactory,
            // directly on the message's native handle.
            extensionField = HasOptions.messageFactory;
            int fieldNumber = extensionField.fieldNumber;
            UpbMessage upbMessage = defaultMessageBase.message;
            try {
                hasExtension = UpbMessage.jniHasExtension(upbMessage.a, fieldNumber);
            } catch (NullPointerException e) {
                // A NullPointerException from the native check is rethrown as
                // IllegalStateException, keeping the original message and cause.
                throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
            }
            if (hasExtension) {
                HasOptions hasOptions = (HasOptions) defaultMessageBase.getExtension(extensionField);
                useEditableMount = hasOptions.useEditableMount();
                textOption = hasOptions.hasTextOption();
                extraTextOption = hasOptions.hasExtraTextOption();
                selectableOption = hasOptions.isSelectable();
                editable = hasOptions.isEditable();
            } else {
                // A node without the extension gets every option false, so it takes the input
                // builder path.
                textOption = false;
                useEditableMount = false;
                extraTextOption = false;
                selectableOption = false;
                editable = false;
            }
        }
        Map map = this.attributes;
        boolean selectableByDefault = this.selectable;
        EventSource2 eventSource2 = this.eventSource;
        ErrorLogger7 errorLogger7 = this.errorLogger;
        FontLoader2 fontLoader2 = this.fontLoader;
        TextSpanAdjuster textSpanAdjuster = this.textSpanAdjuster;
        ActionHandler2 actionHandler2 = this.actionHandler;
        // Each prop assignment is followed by setting its bit in changedFlags. The bit numbers
        // belong to each builder and differ between them: model is bit 0 here and bit 1 on the
        // input path.
        if (useEditableMount) {
            EditableTextMountBuilder builder = new EditableTextMountBuilder(renderContext, new EditableTextComponent());
            builder.component.model = actionHandler2;
            builder.changedFlags.set(0);
            builder.component.layoutData = featureFlags3;
            builder.changedFlags.set(3);
            // Each padding side becomes an ActionSource2 built from that side's value, the
            // adjuster's logger and this conversion context, or null when the layout data lacks
            // that side.
            builder.component.paddingTop = featureFlags3.hasPaddingTop() ? new ActionSource2(featureFlags3.getPaddingTop(), textSpanAdjuster.logger, conversionContext) : null;
            builder.changedFlags.set(8);
            builder.component.paddingRight = featureFlags3.hasPaddingRight() ? new ActionSource2(featureFlags3.getPaddingRight(), textSpanAdjuster.logger, conversionContext) : null;
            builder.changedFlags.set(9);
            builder.component.paddingLeft = featureFlags3.hasPaddingLeft() ? new ActionSource2(featureFlags3.getPaddingLeft(), textSpanAdjuster.logger, conversionContext) : null;
            builder.changedFlags.set(7);
            builder.component.paddingBottom = featureFlags3.hasPaddingBottom() ? new ActionSource2(featureFlags3.getPaddingBottom(), textSpanAdjuster.logger, conversionContext) : null;
            builder.changedFlags.set(10);
            builder.component.spanStyle = fontLoader2;
            builder.changedFlags.set(12);
            builder.component.colorSpec = errorLogger7;
            builder.changedFlags.set(6);
            builder.component.sizeSpec = eventSource2;
            builder.changedFlags.set(5);
            builder.component.styleSource = this.defaultOptionsHolder;
            builder.changedFlags.set(2);
            EditableTextComponent editableTextComponent = builder.component;
            // Selectable when either the factory default or the node option is set, so false and
            // true give true.
            editableTextComponent.selectable = selectableByDefault || selectableOption;
            builder.changedFlags.set(4);
            builder.component.contentKey = conversionContext;
            builder.changedFlags.set(1);
            builder.component.attributes = map;
            builder.changedFlags.set(11);
            // Only editable from the extension reaches this component; textOption and
            // extraTextOption are not passed on this path.
            builder.component.editable = editable;
            return builder;
        }
        // The input path takes the same shared props plus the input settings, both text options
        // and the two schedulers.
        TextInputBuilder textInputBuilder = new TextInputBuilder(renderContext, new EditableTextSpec());
        EditableTextSpec editableTextSpec = textInputBuilder.textAction;
        editableTextSpec.model = actionHandler2;
        textInputBuilder.changedFlags.set(1);
        editableTextSpec.layoutData = featureFlags3;
        textInputBuilder.changedFlags.set(4);
        editableTextSpec.paddingTop = featureFlags3.hasPaddingTop() ? new ActionSource2(featureFlags3.getPaddingTop(), textSpanAdjuster.logger, conversionContext) : null;
        textInputBuilder.changedFlags.set(8);
        editableTextSpec.paddingRight = featureFlags3.hasPaddingRight() ? new ActionSource2(featureFlags3.getPaddingRight(), textSpanAdjuster.logger, conversionContext) : null;
        textInputBuilder.changedFlags.set(9);
        editableTextSpec.paddingLeft = featureFlags3.hasPaddingLeft() ? new ActionSource2(featureFlags3.getPaddingLeft(), textSpanAdjuster.logger, conversionContext) : null;
        textInputBuilder.changedFlags.set(7);
        ActionSource2 actionSource2 = null;
        // This follows the same rule as the other sides: null unless the layout data has a bottom
        // padding.
        if (featureFlags3.hasPaddingBottom()) {
            actionSource2 = new ActionSource2(featureFlags3.getPaddingBottom(), textSpanAdjuster.logger, conversionContext);
        }
        editableTextSpec.paddingBottom = actionSource2;
        textInputBuilder.changedFlags.set(10);
        editableTextSpec.spanStyle = fontLoader2;
        textInputBuilder.changedFlags.set(12);
        editableTextSpec.colorSpec = errorLogger7;
        textInputBuilder.changedFlags.set(6);
        editableTextSpec.sizeSpec = eventSource2;
        textInputBuilder.changedFlags.set(3);
        // Same OR as on the editable path: the factory default or the node's own option.
        boolean selectableValue = selectableByDefault || selectableOption;
        Scheduler2 secondaryScheduler = this.secondaryScheduler;
        Scheduler2 scheduler = this.scheduler;
        boolean extraInputOption = this.extraInputOptionEnabled;
        boolean inputOption = this.inputOptionEnabled;
        editableTextSpec.selectable = selectableValue;
        editableTextSpec.inputOptionEnabled = inputOption;
        EditableTextSpec editableTextSpec2 = textInputBuilder.textAction;
        editableTextSpec2.contentKey = conversionContext;
        textInputBuilder.changedFlags.set(2);
        editableTextSpec2.attributes = map;
        textInputBuilder.changedFlags.set(11);
        EditableTextSpec editableTextSpec3 = textInputBuilder.textAction;
        // Both text options come from the extension, or are false without it, while
        // inputOptionEnabled and extraInputOptionEnabled come from the factory.
        editableTextSpec3.extraTextOption = extraTextOption;
        editableTextSpec3.textOption = textOption;
        textInputBuilder.changedFlags.set(5);
        EditableTextSpec editableTextSpec4 = textInputBuilder.textAction;
        editableTextSpec4.extraInputOptionEnabled = extraInputOption;
        editableTextSpec4.editable = editable;
        editableTextSpec4.scheduler = scheduler;
        textInputBuilder.changedFlags.set(0);
        editableTextSpec4.secondaryScheduler = secondaryScheduler;
        textInputBuilder.changedFlags.set(13);
        return textInputBuilder;
    }
}
