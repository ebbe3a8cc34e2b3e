/*
 * Node view factory for UnpluggedTenxView inside an element tree. parseData turns the node's
 * native message into a StyleSettings proto stored on the measure constraints. bindData receives a
 * StyleSettings object, maps its fields onto a TenxConfigBuilder, handles the focus mark and
 * playback, and binds the view; the view holder's detach hook removes the mark. Measuring throws,
 * paint units are logged as internal errors and return null, and initNodeView returns false.
 */
package unnamed;

import android.util.Size;

import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UnpluggedTenxNodeFactory implements NodeViewFactory {
    @Override
    public final int getType() {
        // Returns the fixed type code 4, distinct from the 0 returned by TimeBarNodeFactory.
        return 4;
    }

    @Override
    public final Size measure(ElementsExtensionMessage extension, ElementsServices services, int widthMode, int widthSize, boolean previewMode, MeasureConstraints measureConstraints) {
        // Every call throws UnsupportedOperationException; this factory never computes a size.
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final Size measureWithExtras(ElementsExtensionMessage extension, ElementsServices services,
                                        int widthMode, int widthSize, boolean previewMode,
                                        MeasureConstraints measureConstraints, ElementsDataSource bindings, Object previewModel,
                                        BindingContext bindingContext) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final ExtensionField getDefaultSpec() {
        return AdlExtensionMessage.FACTORY;
    }

    @Override
    public final NodeViewInterface createNodeView(NodeTreeProcessor nodeTree) {
        UnpluggedTenxView tenxView;
        UnpluggedTenxViewHolder tenxViewHolder;
        // The view takes the node tree's context, and the holder both owns the view and records
        // the focus state used on detach.
        tenxView = new UnpluggedTenxView(nodeTree.l().c());
        tenxViewHolder = new UnpluggedTenxViewHolder(nodeTree, tenxView);
        return tenxViewHolder;
    }

    @Override
    public final PaintUnit createPaintUnit(ElementsExtensionMessage extension, ElementsServices services) {
        // Reports an internal error through the services logger and returns null instead of
        // throwing.
        ElementsLogType logType = ElementsLogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable error = new UnsupportedOperationException("createPaintUnit not implemented");
        ElementsLogger logger = services.n();
        boolean loggingEnabled = LogConfig.enabled;
        error.toString();
        logger.log(logType, error.toString(), error);
        return null;
    }

    @Override
    public final PaintUnit createSizedPaintUnit(ElementsExtensionMessage extension, ElementsServices services, float maxWidth,
                                                float maxHeight, Object previewModel) {
        ElementsLogType logType = ElementsLogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable error = new UnsupportedOperationException("createPaintUnit not implemented");
        ElementsLogger logger = services.n();
        boolean loggingEnabled = LogConfig.enabled;
        error.toString();
        logger.log(logType, error.toString(), error);
        return null;
    }

    @Override
    public final PaintUnit createSkipApplyPaintUnit(ElementsServices services) {
        ElementsLogType logType = ElementsLogType.LOG_TYPE_INTERNAL_ERROR;
        Throwable error = new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension not implemented");
        ElementsLogger logger = services.n();
        boolean loggingEnabled = LogConfig.enabled;
        error.toString();
        logger.log(logType, error.toString(), error);
        return null;
    }

    @Override
    public final boolean initNodeView(ElementsExtensionMessage extension, NodeViewInterface nodeView) {
        // Returns false and installs no listeners, unlike TimeBarNodeFactory.initNodeView.
        return false;
    }

    @Override
    public final boolean isPaintCached(ElementsExtensionMessage extension, PaintUnit paintUnit, Object previewModel) {
        return false;
    }

    @Override
    public final boolean bindData(NodeViewInterface nodeView, Object bindItem) {
        UnpluggedTenxViewHolder tenxViewHolder;
        UnpluggedTenxView tenxView;
        StyleSettings styleSettings;
        TenxPlaybackController controller;
        tenxViewHolder = (UnpluggedTenxViewHolder) nodeView;
        styleSettings = (StyleSettings) bindItem;
        // spoilerVisible remembers whether focus was set, so the holder's onDetachedFromWindow
        // knows whether to clear the mark.
        tenxViewHolder.spoilerVisible = styleSettings.italic;
        tenxView = tenxViewHolder.tenxView;
        // Uses the default thumbnail instance rather than one taken from styleSettings, so the
        // palette bind runs only if that instance has entries.
        Thumbnail thumbnail = Thumbnail.DEFAULT_INSTANCE;
        if (thumbnail != null && thumbnail.entries.size() > 0) {
            new PaletteThumbnailController(tenxView.thumbnailView)
                            .bind(ThumbnailParser
                                            .parseThumbnail(thumbnail), null);
        }

        // italic plays the role that shouldSetFocus has in UnpluggedTenxComponent: it flags the
        // view, then starts playback if it is ready and stops it otherwise.
        if (styleSettings.italic) {
            tenxView.flagged = true;
            controller = tenxView.overlayController;
            if (controller.isPlaybackReady()) {
                controller.startPlayback();
            } else {
                controller.stopPlayback();
            }
        }
        // Field mapping: fontFamily gives the tenx id, fragments the entities, prefix the badge
        // background colour, suffix the reason, bold the tablet flag, scale the corner radius,
        // anchor the corners and color the video id.
        StringCharSequence tenxId = new StringCharSequence(styleSettings.fontFamily);
        TenxSettingsHolder settingsHolder = TenxSettings.createDefault();
        TenxConfigBuilder settings = (TenxConfigBuilder) settingsHolder;
        settings.tenxId = tenxId;
        settings.entitiesMap = TenxConfigUtils
                .buildEntitiesMap(styleSettings.fragments);
        // A null prefix, suffix or color throws NullPointerException named after the builder
        // field, before bindState runs.
        if (styleSettings.prefix == null) {
            throw new NullPointerException("Null backgroundColor");
        }
        settings.backgroundColor = styleSettings.prefix;
        if (styleSettings.suffix == null) {
            throw new NullPointerException("Null reason");
        }
        settings.reason = styleSettings.suffix;
        settings.tabletEnabled = styleSettings.bold;
        settings.cornerRadius = styleSettings.scale;
        settings.setFlags = 3;
        AnchorPoint radiusCorners = styleSettings.anchor;
        // A missing anchor falls back to AnchorPoint.DEFAULT_INSTANCE, so unlike the other fields
        // it does not throw when unset.
        if (radiusCorners == null) {
            radiusCorners = AnchorPoint.DEFAULT_INSTANCE;
        }
        if (radiusCorners == null) {
            throw new NullPointerException("Null radiusCorners");
        }
        settings.radiusCorners = radiusCorners;
        if (styleSettings.color == null) {
            throw new NullPointerException("Null videoId");
        }
        settings.videoId = styleSettings.color;
        tenxView.bindState(settingsHolder.getSettings());
        return true;
    }

    /**
     * Stores the decoded StyleSettings in measureConstraints.settings, parsed with the generated
     * extension registry. Parsing failure with InvalidProtocolBufferException returns false and stores nothing.
     */
    @Override
    public final boolean parseData(ElementsExtensionMessage extension, ElementsServices services,
                                   ElementsDataSource bindings, int widthMode, int widthSize, int flexGrow,
                                   int flexShrink, boolean rtl, NativeNodeRef parent,
                                   MeasureConstraints measureConstraints, int reason) {
        AdlExtensionMessage adl = (AdlExtensionMessage) extension;
        try {
            // Re-encode the native message and parse it into the Java proto.
            UpbMessage upbMessage = adl.message;
            byte[] bytes = upbMessage.jniEncode(upbMessage.a, upbMessage.b.b);
            // With an empty registry, any extensions in the bytes are kept as unknown fields
            // rather than parsed.
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            measureConstraints.settings = (StyleSettings) GeneratedMessageLite
                            .parseFrom(StyleSettings.DEFAULT_INSTANCE, bytes, registry);
            return true;
        } catch (InvalidProtocolBufferException e) {
            return false;
        }
    }
}
