/*
 * Converts a Screen message into a one-element list holding a single DisplayItem. It fills an
 * ItemModelBuilder with impression extras, a layout choice, a background, tracking bytes and the
 * screen itself, then appends view actions in a fixed order: base flag, optional background color,
 * overlay, optional playlist, title or subtitle text, footer, button, badge row. The overlay step
 * chooses between the two constructor helpers: a tag with a label uses the provider behind
 * badgeHelper, otherwise converterHelper adds a plain overlay. The overridable addExtraActions
 * hook runs last, just before the item is built.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableList;

import android.graphics.Color;
import android.text.Spanned;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public class BrowseItemRendererConverter implements ListStore {

    /**
     * Used only to report a background color string that Color.parseColor rejects.
     */
    final ClassLogger logger = ClassLogger.create();
    /**
     * Adds the plain overlay action when the screen's tag has no label bit set.
     */
    protected final LiteConverterUtil converterHelper;
    /**
     * Only its provider is read, cast to ToggleConverterWrapperFactoryProvider, so that each
     * converted item gets a new ProviderHolder21 around that provider's converterProvider.
     */
    private final ProviderHolder21 badgeHelper;

    public BrowseItemRendererConverter(final LiteConverterUtil converterHelper, final ProviderHolder21 badgeHelper) {
        this.converterHelper = converterHelper;
        this.badgeHelper = badgeHelper;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object key) {
        // listFor and buildFor both require a Screen. The ListBuilder is ignored.
        return convertItem((Screen) key);
    }

    @Override
    public final List buildFor(final Object source, final ValueListMapper delegate) {
        return listFor(source);
    }

    /**
     * Always returns a new mutable ArrayList with exactly one built item; a null screen fails with
     * a NullPointerException on the first field read.
     */
    public final List convertItem(final Screen screen) {
        final ItemBuilder3 itemBuilder = DisplayItem.createDefaultBuilder();
        // getClass() gives the runtime class, so a subclass logs its own simple name under
        // "converter_name" rather than this class's name.
        final String simpleName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        final Object[] entries = {"converter_name", simpleName};
        // Declared up front but assigned only while reading the badge extension of the first
        // screen action.
        Object extensionValue = null;
        final ImmutableMap impressionLog = ImmutableMap.of(entries[0], entries[1]);
        final ItemModelBuilder model = (ItemModelBuilder) itemBuilder;
        model.extras = impressionLog;
        final Command command = screen.command;
        // A missing command falls back to Command.DEFAULT, so labelText is never null.
        model.labelText = command == null ? Command.DEFAULT : command;
        final ImageSet thumbnail = screen.thumbnail;
        // A portrait first thumbnail selects the second layout value, any other thumbnail the
        // first; a null thumbnail is judged as ImageSet.DEFAULT.
        model.layoutId = !EndpointUtils.isFirstThumbnailPortrait(thumbnail == null ? ImageSet.DEFAULT : thumbnail) ? 2131624274 : 2131624276;
        model.buildFlags |= 0x1000;
        // The same thumbnail field is reused as the background image.
        final ImageSet background = screen.thumbnail;
        model.backgroundImage = background == null ? ImageSet.DEFAULT : background;
        final ByteString trackingParams = screen.trackingParams;
        // Copies the ByteString into a new array, for example 5 bytes into a new byte[5] from
        // offset 0; zero-length params reuse the shared ProtoInternal.EMPTY_BYTES instead of
        // allocating.
        final int size = trackingParams.size();
        byte[] trackingBytes;
        if (size == 0) {
            trackingBytes = ProtoInternal.EMPTY_BYTES;
        } else {
            trackingBytes = new byte[size];
            trackingParams.copyTo(trackingBytes, 0, 0, size);
        }
        model.trackingParams = trackingBytes;
        final ViewBinder[] baseActions = new ViewBinder[1];
        final Boolean enabled = Boolean.TRUE;
        // Every item starts with this BooleanAction, so it is always the first entry in
        // viewActions.
        baseActions[0] = new BooleanAction(0, enabled);
        final List viewActions = model.viewActions;
        // Each append in this method reads viewActions again and throws IllegalStateException if
        // it is null, so a builder without that list fails before any action is added.
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(baseActions));
        // The renderer field keeps a reference to the source screen itself.
        model.renderer = screen;
        // Bit 8 of bitField0 gates the color step. Color.parseColor accepts forms such as
        // "#FF0000" or "red"; an unparseable string is logged with its cause and the item is still
        // built, just without the color action.
        if ((screen.bitField0 & 8) != 0) {
            try {
                final ViewBinder[] colorActions = new ViewBinder[1];
                final Integer color = Color.parseColor(screen.backgroundColor);
                colorActions[0] = new BackgroundColorAction(2131430026, color, false);
                final List colorTarget = ((ItemModelBuilder) itemBuilder).viewActions;
                if (colorTarget == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                colorTarget.addAll(Arrays.asList(colorActions));
            }
            catch (final IllegalArgumentException e) {
                ((basz) ((basz) ((basz) this.logger.atError()).withCause(e))
                        .withSourceLocation("com/google/android/apps/youtube/unplugged/features/converters/UnpluggedBrowseItemRendererConverter",
                        "convert", 86, "UnpluggedBrowseItemRendererConverter.java"))
                        .log("Browse item has poorly formatted background color: %s.", screen.backgroundColor);
            }
        }
        final Tag tag = screen.tag;
        // Bit 1 of the tag, or of Tag.DEFAULT when the tag is null, chooses between the two-action
        // labelled overlay and converterHelper's single overlay.
        if (((tag == null ? Tag.DEFAULT : tag).bitField0 & 1) != 0) {
            final ViewBinder[] badgeActions = new ViewBinder[2];
            final ProviderHolder21 helper = this.badgeHelper;
            final Insets3 overlay = screen.overlay;
            final Insets3 bu1 = overlay == null ? Insets3.DEFAULT : overlay;
            final Tag labelTag = screen.tag;
            final String label = (labelTag == null ? Tag.DEFAULT : labelTag).label;
            // The label is wrapped in a one-element list for the overlay binding; the same label
            // also feeds the WatchedStatePresenter added next.
            final SingleItemList labels = new SingleItemList(label);
            final OverlayBinding binding = new OverlayBinding(2131427622, bu1, labels);
            // The badge helper's provider must be a ToggleConverterWrapperFactoryProvider.
            final InstanceProvider converterProvider = ((ToggleConverterWrapperFactoryProvider) helper.provider).converterProvider;
            // A new holder is made on every call, wrapping the same converterProvider.
            final ProviderHolder21 holder = new ProviderHolder21(converterProvider);
            badgeActions[0] = new OverlayAction(binding, holder);
            final Tag stateTag = screen.tag;
            final String stateLabel = (stateTag == null ? Tag.DEFAULT : stateTag).label;
            badgeActions[1] = new WatchedStatePresenter(stateLabel);
            final List badgeTarget = model.viewActions;
            if (badgeTarget == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            badgeTarget.addAll(Arrays.asList(badgeActions));
        }
        else {
            final LiteConverterUtil helper = this.converterHelper;
            final Insets3 overlay = screen.overlay;
            helper.addOverlayAction(itemBuilder, 2131427625, overlay == null ? Insets3.DEFAULT : overlay);
        }
        LayoutRenderer layout = screen.layout;
        if (layout == null) {
            layout = LayoutRenderer.DEFAULT;
        }
        // Playlist actions are added only for this one renderer case of the layout; a missing
        // layout is treated as LayoutRenderer.DEFAULT.
        if (layout != null && layout.rendererCase == 66439850) {
            final LayoutRenderer playlistLayout = screen.layout;
            LiteConverterUtil.addPlaylistActions(itemBuilder, playlistLayout == null ? LayoutRenderer.DEFAULT : playlistLayout);
        }
        final TextContent zp1 = screen.title;
        final Spanned fm1 = FormattedStringUtils.buildSpanned(zp1 == null ? TextContent.DEFAULT_INSTANCE : zp1, null, null, null);
        // The title is assigned only when the built text has visible characters; otherwise the
        // builder keeps its default title.
        if (ViewUtils.hasVisibleText(fm1)) {
            model.title = fm1;
        }
        final TextContent zp2 = screen.subtitle;
        final Spanned fm2 = FormattedStringUtils.buildSpanned(zp2 == null ? TextContent.DEFAULT_INSTANCE : zp2, null, null, null);
        // An invisible subtitle sets neither the subtitle nor the span action.
        if (ViewUtils.hasVisibleText(fm2)) {
            final Insets3 secondary = screen.secondaryOverlay;
            EventInfo zj1 = (secondary == null ? Insets3.DEFAULT : secondary).badge;
            if (zj1 == null) {
                zj1 = EventInfo.DEFAULT;
            }
            final int style = BadgeStyles.fromNumber(zj1.style);
            // Only badge style 17 from the secondary overlay merges the badge label into the
            // subtitle; any other style assigns the subtitle unchanged.
            if (style != 0 && style == 17) {
                final ViewBinder[] spanActions = new ViewBinder[1];
                final TextContent badgeLabel = zj1.label;
                final String labelText = (badgeLabel == null ? TextContent.DEFAULT_INSTANCE : badgeLabel).simpleText;
                // For example, label "LIVE" and subtitle "News" give "LIVE • News", with the
                // colored span covering characters 0 to 4, which is exactly the label.
                final String combined = labelText + " \u2022 " + fm2;
                final int length = labelText.length();
                final Object[] spans = {new SpanRange(0, length)};
                // Null-checks the one span before the array is wrapped directly in a
                // RegularImmutableList of size 1.
                for (int i = 0; i <= 0; i++) {
                    if (spans[i] == null) {
                        final String message = StringConcat.concatInt(i, "at index ");
                        throw new NullPointerException(message);
                    }
                }
                final RegularImmutableList spanList = new RegularImmutableList(spans, 1);
                spanActions[0] = new ColoredSpanTextViewAction(2131429546, combined, spanList);
                final List spanTarget = model.viewActions;
                if (spanTarget == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                spanTarget.addAll(Arrays.asList(spanActions));
            }
            else {
                model.subtitle = fm2;
            }
        }
        // Dividers are hidden for every item, and bit 1 of buildFlags is set with it.
        model.hideDividers = true;
        model.buildFlags |= 1;
        final ViewBinder[] footerActions = new ViewBinder[1];
        TextContent footer;
        // Without bit 0x80 the footer action receives null. A set bit with a null field uses
        // TextContent.DEFAULT_INSTANCE. The footer action is added in both cases.
        if ((screen.bitField0 & 0x80) != 0) {
            footer = screen.footer;
            if (footer == null) {
                footer = TextContent.DEFAULT_INSTANCE;
            }
        }
        else {
            footer = null;
        }
        // The footer action is bound to the same view value that UnavailableOverlayConverter's
        // visibility action targets.
        footerActions[0] = new TextContentAction(2131428917, footer);
        final List footerTarget = model.viewActions;
        if (footerTarget == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        footerTarget.addAll(Arrays.asList(footerActions));
        final TextContent buttonText = screen.buttonText;
        // Only the runs of the button text are counted, so text that has simpleText but no runs
        // takes the else branch and the button view gets the value 8 instead of text.
        if ((buttonText == null ? TextContent.DEFAULT_INSTANCE : buttonText).runs.size() > 0) {
            final ViewBinder[] buttonActions = new ViewBinder[1];
            final TextContent label = screen.buttonText;
            final TextContent zp = label == null ? TextContent.DEFAULT_INSTANCE : label;
            buttonActions[0] = new TextContentAction(2131428914, zp);
            final List buttonTarget = model.viewActions;
            if (buttonTarget == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            buttonTarget.addAll(Arrays.asList(buttonActions));
        }
        else {
            final ViewBinder[] buttonActions = new ViewBinder[1];
            final Integer hidden = 8;
            buttonActions[0] = new SpacedViewAction(2131428914, hidden);
            final List buttonTarget = model.viewActions;
            if (buttonTarget == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            buttonTarget.addAll(Arrays.asList(buttonActions));
        }
        // The badge row always adds three actions in this order: a height binder, a visibility
        // action with value 8, and the badges binder.
        final ViewBinder[] badgeRowActions = new ViewBinder[3];
        badgeRowActions[0] = new AccessibleLayoutHeightBinder();
        final Integer hidden = 8;
        badgeRowActions[1] = new SpacedViewAction(2131429341, hidden);
        // Stays empty when the screen has no actions; otherwise only the first action's badge
        // extension is read.
        ImmutableList e1 = ImmutableList.of();
        if (screen.actions.size() > 0) {
            final ActionRenderer firstAction = (ActionRenderer) screen.actions.get(0);
            // Reads the badge extension straight from the message's field set.
            final ProtoExtension extension = GeneratedMessageLite.checkIsLite(BadgeExtensions.badgesExtension);
            // An extension whose containing type is not the first action's type throws
            // IllegalArgumentException rather than reading a wrong field.
            if (extension.containingTypeDefaultInstance != firstAction.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            final ProtoFieldSet extensions = firstAction.extensions;
            final ProtoExtensionDescriptor descriptor = extension.descriptor;
            final ProtoSortedMap fields = extensions.fields;
            // A mutable map whose entries are not yet sorted is sorted before the lookup; an
            // immutable map is searched as it is.
            if (!fields.immutable && !fields.sorted) {
                fields.sortEntries();
            }
            final int index = fields.indexOf(descriptor);
            // A negative index means the extension is absent, and extensionValue stays null.
            if (index >= 0) {
                extensionValue = ((ProtoSortedMapEntry) fields.entries[index]).value;
            }
            // A lazily parsed entry is replaced by its parsed value, or by fallbackValue if an
            // InvalidProtocolBufferException is caught.
            if (extensionValue instanceof ProtoLazyField) {
                final ProtoLazyField lazyField = (ProtoLazyField) extensionValue;
                extensionValue = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    extensionValue = lazyField.value;
                } catch (InvalidProtocolBufferException e) {
                    final byte flag = lazyField.delayedBytes.flag;
                    extensionValue = lazyField.fallbackValue;
                }
            }
            // An absent extension yields the extension's defaultValue; a present one goes through
            // convertValue before its items are copied.
            e1 = ImmutableList.copyOf(((BadgeList) (extensionValue == null ? extension.defaultValue : extension.convertValue(extensionValue))).items);
        }
        final BadgesDataBuilder badgesBuilder = BadgesData.builder();
        final BadgesDataBuilderImpl badgesImpl = (BadgesDataBuilderImpl) badgesBuilder;
        badgesImpl.style = 2132083196;
        badgesImpl.setBits |= 4;
        final ImmutableList badges = ImmutableList.copyOf(e1);
        if (badges == null) {
            throw new NullPointerException("Null rendererBadges");
        }
        badgesImpl.badges = badges;
        badgesImpl.dimension = 2131168396;
        badgesImpl.setBits |= 1;
        // The badges binder gets the fixed style and dimension values and the possibly empty badge
        // list.
        final BadgesData badgesData = badgesBuilder.build();
        badgeRowActions[2] = new BadgesLayoutBinder(2131429854, badgesData);
        final List badgeRowTarget = model.viewActions;
        if (badgeRowTarget == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        badgeRowTarget.addAll(Arrays.asList(badgeRowActions));
        // Runs after every built-in action, so actions from a subclass come after the badge row
        // and before build.
        this.addExtraActions(screen, itemBuilder);
        final List dq1 = new ArrayList<>();
        // The list always holds exactly this one item.
        dq1.add(itemBuilder.build());
        return dq1;
    }

    /**
     * Does nothing here; a subclass gets the screen and the builder after the built-in actions and
     * before build.
     */
    protected void addExtraActions(final Screen e1, final ItemBuilder3 i2) {
    }
}
