/*
 * Turns a HasPanels model into an ImageTypeBuilder for a GlideImageComponent. createCommand copies
 * the model, its image sources and the shared ImageTypeParams settings onto the component, setting
 * a builder bit for each required property so build() can validate all six. Placeholder, fallback,
 * animated holder, click and long-press commands are added only when the model reports them. A
 * primary-image extension check sets logSources.
 */
package unnamed;

import com.facebook.litho.Component;
import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.BitSet;
import java.util.List;

public final class ImageTypeFactory implements CommandFactory {
    /**
     * Built by ImageLoaderProvider; every command created here reads the same instance.
     */
    public final ImageTypeParams params;

    public ImageTypeFactory(ImageTypeParams imageTypeParams) {
        this.params = imageTypeParams;
    }

    @Override // unnamed.CommandFactory
    public final Component.Builder createCommand(CommandContext commandContext, ConversionContext conversionContext, Object model, String imageData, DefaultMessageBase defaultMessageBase, ChainedProcessor adjacentMap, List surfaceSpanAdjusters) {
        HasPanels hasPanels;
        TextSpanAdjuster spanAdjuster;
        BitSet bitSet;
        AnimatedImageHolder animatedImageHolder;
        hasPanels = (HasPanels) model;
        // A model that does not report isDraggable() is treated as having no image, and conversion
        // fails with CacheIntegrityException.
        if (!hasPanels.isDraggable()) {
            throw new CacheIntegrityException("ImageType.image missing");
        }
        ImageTypeParams imageTypeParams = this.params;
        HasSizedItem imageSource = hasPanels.getImage();
        // The builder keeps this component as imageData, so writes through holder and through
        // imageBuilder.imageData reach the same object.
        GlideImageComponent glideImageHolder = new GlideImageComponent();
        ImageTypeBuilder imageBuilder = new ImageTypeBuilder(commandContext, glideImageHolder);
        GlideImageComponent holder = imageBuilder.imageData;
        holder.imageModel = hasPanels;
        bitSet = imageBuilder.setFields;
        // Bits are set as required properties are written: 3 for the model, 5 for the extension
        // set, 0 for the image and 4 for the logger. Bits 1 and 2 follow later for the event
        // handler and load source.
        bitSet.set(3);
        holder.extensionSet = defaultMessageBase;
        bitSet.set(5);
        // params.useGlide goes to needsPreload, while params.useGlideView goes to the component's
        // useGlide field.
        boolean useGlide = imageTypeParams.useGlide;
        holder.needsPreload = useGlide;
        boolean useRoundedCorners = imageTypeParams.useRoundedCorners;
        holder.useRoundedCorners = useRoundedCorners;
        boolean crossFade = imageTypeParams.crossFade;
        holder.crossFade = crossFade;
        boolean useGlideView = imageTypeParams.useGlideView;
        holder.useGlide = useGlideView;
        holder.imageSources = imageSource;
        bitSet.set(0);
        ErrorLogger7 logger7 = imageTypeParams.logger;
        holder.logger = logger7;
        bitSet.set(4);
        boolean logMissingSource = imageTypeParams.logMissingSource;
        holder.logMissingSource = logMissingSource;
        boolean attachToView = imageTypeParams.attachToView;
        holder.attachToView = attachToView;
        if (hasPanels.isExpanded()) {
            HasSizedItem placeholderSource = hasPanels.getPlaceholder();
            holder.placeholderSource = placeholderSource;
        }
        if (hasPanels.isCollapsed()) {
            HasSizedItem fallbackSource = hasPanels.getFallback();
            holder.fallbackSource = fallbackSource;
        }
        EventSpec eventSpec = imageTypeParams.eventSpec;
        if (eventSpec != null) {
            holder.eventSpec = eventSpec;
        }
        ActionHandler2 actionHandler = imageTypeParams.actionHandler;
        holder.viewCallback = imageTypeParams.viewCallback;
        spanAdjuster = new TextSpanAdjuster(logger7);
        // The animated holder is considered only when useGlide is false. It is set only when
        // ImageCommandFactory returns non-null, which happens for getMin() values 4, 5 or 6.
        if (!useGlide && (animatedImageHolder = ImageCommandFactory.create(hasPanels, spanAdjuster, conversionContext, actionHandler)) != null) {
            holder.animatedHolder = animatedImageHolder;
        }
        DisplayOptions displayOptions = imageTypeParams.displayOptions;
        float visibilityThreshold = imageTypeParams.visibilityThreshold;
        // Height is stored in transitionType and width in position, so readers of the component
        // must use these field names.
        int heightPx = hasPanels.getHeightPx();
        holder.transitionType = heightPx;
        int widthPx = hasPanels.getWidthPx();
        holder.position = widthPx;
        holder.templateContext = conversionContext;
        holder.visibilityThreshold = visibilityThreshold;
        holder.displayOptions = displayOptions;
        // Without an extension set, logSources is not written here.
        if (defaultMessageBase != null) {
            ExtensionField extensionField = ResolverItem.EXTENSION;
            int fieldNumber = extensionField.fieldNumber;
            UpbMessage upbMessage = defaultMessageBase.upbMessage;
            boolean hasExtension;
            try {
                // A NullPointerException from the native lookup is rethrown as
                // IllegalStateException, carrying the original message and cause.
                hasExtension = UpbMessage.jniHasExtension(upbMessage.a, fieldNumber);
            } catch (NullPointerException e) {
                throw new IllegalStateException("jniHasExtension returned null: "
                        .concat(String.valueOf(e.getMessage())), e);
            }
            // logSources is true only when the extension is present, visible and titled
            // "primary_image"; a visible extension titled "hero" gives false. The && order keeps
            // getExtension from running when the extension is absent.
            imageBuilder.imageData.logSources = hasExtension && ((ResolverItem) defaultMessageBase.getExtension(extensionField)).isVisible() && ((ResolverItem) defaultMessageBase.getExtension(extensionField)).getTitle().equals("primary_image");
        }
        EventSource2 loadSource = imageTypeParams.loadSource;
        ImageEventListener eventHandler = imageTypeParams.eventHandler;
        // Reassigned to the builder's component, which is the same object created above.
        glideImageHolder = imageBuilder.imageData;
        glideImageHolder.eventHandler = eventHandler;
        bitSet.set(1);
        glideImageHolder.loadSource = loadSource;
        bitSet.set(2);
        glideImageHolder.actionHandler = actionHandler;
        // Click and long-press commands come from the resize and close commands. They are
        // converted with the same adjuster logger and conversion context as the animated holder.
        if (hasPanels.isResizable()) {
            glideImageHolder.clickCommand = new ActionSource2(hasPanels.getResizeCommand(), spanAdjuster.logger, conversionContext).getCommand();
        }
        if (hasPanels.isClosable()) {
            glideImageHolder.longPressCommand = new ActionSource2(hasPanels.getCloseCommand(), spanAdjuster.logger, conversionContext).getCommand();
        }
        return imageBuilder;
    }
}
