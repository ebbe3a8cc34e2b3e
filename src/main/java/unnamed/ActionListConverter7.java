/*
 * Turns one PlayerStateMessage into a list holding exactly one display item for a playback panel.
 * buildFor fills an ItemModelBuilder with logging info, the payload bytes as tracking data and up
 * to three formatted texts. It then appends view binders in a fixed order: headline visibility, a
 * combined caption, a binder over child items converted through the registry in
 * getPlaylistThumbnailListOrEmpty, an optional badge with spacer, and the expand icon. listAll and
 * listFor are not usable.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;

public final class ActionListConverter7 implements ListStore {
    /**
     * Set once by the constructor; used only to fetch the expand icon at the end of buildFor.
     */
    private final PlaybackIconMap resources;
    
    public ActionListConverter7(PlaybackIconMap resources) {
        this.resources = resources;
    }
    
    // Not supported by this converter.
    @Override
    public List listAll() {
        // throw null raises a NullPointerException at runtime, so callers see that exception type.
        throw null;
    }
    
    // Not supported by this converter.
    @Override
    public List listFor(Object obj) {
        throw null;
    }
    
    @Override
    public List buildFor(Object object, ValueListMapper converterContext) {
        // A non-PlayerStateMessage argument fails here with ClassCastException before any building
        // starts.
        PlayerStateMessage playerState = (PlayerStateMessage) object;
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        String simpleClassName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleClassName);
        ImmutableMap logging = ImmutableMap.of("converter_name", simpleClassName);
        // The default builder must be an ItemModelBuilder, because every field below is written
        // through this cast reference.
        ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
        itemBuilder.loggingInfo = logging;
        ByteString payload = playerState.payload;
        int payloadSize = payload.size();
        byte[] payloadArray;
        // An empty payload reuses the shared empty array; otherwise the whole ByteString is
        // copied, e.g. a 5-byte payload fills new byte[5] from offset 0.
        if (payloadSize == 0) {
            payloadArray = EmptyByteArrays.EMPTY;
        } else {
            payloadArray = new byte[payloadSize];
            payload.copyTo(payloadArray, 0, 0, payloadSize);
        }
        itemBuilder.trackingParams = payloadArray;
        itemBuilder.typeName = PlayerStateMessage.class.getSimpleName();
        // Each text is gated by its own presence bit in bitField0 (0x2000, 0x4000, 0x8000). A set
        // bit with a null field falls back to DEFAULT_INSTANCE, and a clear bit passes null to
        // formatText. For example, bitField0 = 0x6000 formats primary and secondary but not
        // tertiary.
        TextContent textContent = (playerState.bitField0 & 0x2000) != 0
            ? (playerState.primaryText == null ? TextContent.DEFAULT_INSTANCE : playerState.primaryText)
            : null;
        itemBuilder.primaryText = FormattedStringUtils.formatText(textContent, null, null, null);
        textContent = (playerState.bitField0 & 0x4000) != 0
            ? (playerState.secondaryText == null ? TextContent.DEFAULT_INSTANCE : playerState.secondaryText)
            : null;
        itemBuilder.secondaryText = FormattedStringUtils.formatText(textContent, null, null, null);
        textContent = (playerState.bitField0 & 0x8000) != 0
            ? (playerState.tertiaryText == null ? TextContent.DEFAULT_INSTANCE : playerState.tertiaryText)
            : null;
        itemBuilder.tertiaryText = FormattedStringUtils.formatText(textContent, null, null, null);
        // bodyText has no presence check; only whether its formatted form has text matters,
        // choosing 0 or 8 as the SpacedViewAction's second argument.
        CharSequence headline = FormattedStringUtils.formatText(playerState.bodyText == null ? TextContent.DEFAULT_INSTANCE : playerState.bodyText, null, null, null);
        ViewBinder headlineAction;
        if (ViewUtils.hasText(headline)) {
            headlineAction = new SpacedViewAction(2131428118, 0);
        } else {
            headlineAction = new SpacedViewAction(2131428118, 8);
        }
        // viewActions must already be set by createDefaultBuilder; each append re-reads it and
        // throws IllegalStateException if it is null.
        List viewActions = itemBuilder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(new ViewBinder[] { headlineAction }));
        // The caption is header text, a blank line, then body text. With only a body there is no
        // separator, and with only a header the caption ends in "\n\n".
        SpannableStringBuilder captionBuilder = new SpannableStringBuilder();
        CharSequence overlay = FormattedStringUtils.formatText(playerState.headerText == null ? TextContent.DEFAULT_INSTANCE : playerState.headerText, null, null, null);
        if (ViewUtils.hasText(overlay)) {
            captionBuilder.append(FormattedStringUtils.formatText(playerState.headerText == null ? TextContent.DEFAULT_INSTANCE : playerState.headerText, null, null, null));
            captionBuilder.append("\n\n");
        }
        CharSequence subtitle = FormattedStringUtils.formatText(playerState.bodyText == null ? TextContent.DEFAULT_INSTANCE : playerState.bodyText, null, null, null);
        if (ViewUtils.hasText(subtitle)) {
            captionBuilder.append(FormattedStringUtils.formatText(playerState.bodyText == null ? TextContent.DEFAULT_INSTANCE : playerState.bodyText, null, null, null));
        }
        // The caption binder always receives 8 as its last argument, whatever the caption holds.
        ViewBinder captionAction = new TextViewAction(2131428040, captionBuilder, 8);
        viewActions = itemBuilder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(new ViewBinder[] { captionAction }));
        itemBuilder.layoutId = 2131624286;
        // Together with the OR of 0x6000 below, buildFlags gains 0x7000; a builder starting at 0
        // ends at 0x7000.
        itemBuilder.buildFlags |= 0x1000;
        // layoutStyle and layoutCode both receive the same DEFAULT layout code.
        int layoutStyle = itemBuilder.layoutStyle = ItemLayoutStyle.DEFAULT.layoutCode;
        int buildFlags = itemBuilder.buildFlags;
        itemBuilder.layoutCode = layoutStyle;
        itemBuilder.buildFlags = buildFlags | 0x6000;
        // Appended after the caption, so the append order here fixes where converted children sit
        // among the binders.
        ViewBinder playlist = new ListItemsBinder(getPlaylistThumbnailListOrEmpty(converterContext, playerState.items));
        viewActions = itemBuilder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(new ViewBinder[] { playlist }));
        ViewBinder[] badgeActions;
        // The badge and its spacer are added only when bit 1 of bitField1 is set; otherwise the
        // empty array makes addAll add nothing.
        if ((playerState.bitField1 & 1) != 0) {
            ViewBinder badge = new TextBadgeAction(playerState.badge == null ? BadgeData.DEFAULT_INSTANCE : playerState.badge);
            ViewBinder spacer = new SpacedViewAction(2131429293, 0);
            badgeActions = new ViewBinder[] {
                badge,
                spacer
            };
        } else {
            badgeActions = new ViewBinder[] {};
        }
        viewActions = itemBuilder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(badgeActions));
        // The icon is looked up through the injected PlaybackIconMap for the EXPAND kind.
        ViewBinder chevron = new ImageResourceBinder(2131429452, resources.getControlIcon(ActionKind.EXPAND));
        viewActions = itemBuilder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(new ViewBinder[] { chevron }));
        // A fresh mutable list with a single built item is returned on every call.
        List result = new ArrayList();
        result.add(builder.build());
        return result;
    }
    
    // Converts each supported item kind through the registry; other kinds are skipped.
    private List getPlaylistThumbnailListOrEmpty(ValueListMapper converterContext, List messages) {
        // Results keep input order. Each matched element's valueCase picks one of four message
        // types, which is converted by ConverterRegistry3.convertObject using a registry rebound
        // to the provider's current context.
        List viewModels = new ArrayList();
        for (Object messageObject : messages) {
            // Every element must be a MeterReading, and converterContext must be a
            // ConverterRegistry3, or the casts throw.
            MeterReading wrapper = (MeterReading) messageObject;
            int fieldNumber = wrapper.valueCase;
            if (fieldNumber == 65153809) {
                ImpressionLog message = (ImpressionLog) wrapper.value;
                ConverterRegistry3 registry = (ConverterRegistry3) converterContext;
                ItemProvider3 pipeline = registry.contextProvider;
                // getClass() forces a NullPointerException here if contextProvider is null, before
                // getContext is reached.
                pipeline.getClass();
                // A null value in the wrapper contributes an empty list rather than failing.
                List models = message != null ? ConverterRegistry3.convertObject(message, registry.withContext(pipeline.getContext())) : ImmutableList.of();
                viewModels.addAll(models);
            } else if (fieldNumber == 121336944) {
                MediaItemInput message = (MediaItemInput) wrapper.value;
                ConverterRegistry3 registry = (ConverterRegistry3) converterContext;
                ItemProvider3 pipeline = registry.contextProvider;
                pipeline.getClass();
                List models = message != null ? ConverterRegistry3.convertObject(message, registry.withContext(pipeline.getContext())) : ImmutableList.of();
                viewModels.addAll(models);
            } else if (fieldNumber == 159985495) {
                UnpluggedBellFollowEntityData message = (UnpluggedBellFollowEntityData) wrapper.value;
                ConverterRegistry3 registry = (ConverterRegistry3) converterContext;
                ItemProvider3 pipeline = registry.contextProvider;
                pipeline.getClass();
                List models = message != null ? ConverterRegistry3.convertObject(message, registry.withContext(pipeline.getContext())) : ImmutableList.of();
                viewModels.addAll(models);
            } else if (fieldNumber == 335953221) {
                PlaybackState5 message = (PlaybackState5) wrapper.value;
                ConverterRegistry3 registry = (ConverterRegistry3) converterContext;
                ItemProvider3 pipeline = registry.contextProvider;
                pipeline.getClass();
                List models = message != null ? ConverterRegistry3.convertObject(message, registry.withContext(pipeline.getContext())) : ImmutableList.of();
                viewModels.addAll(models);
            }
        }
        return viewModels;
    }
}
