/*
 * Converts a CardProto2 into two display items, a main card and a secondary action row, and
 * returns them in that order in a mutable ArrayList. An optional proto field is read only when its
 * bit in version is set. When that bit is set but the field is null, its default instance is used,
 * and when the bit is clear the field is treated as null. The caption and footer spans route their
 * commands through one DelegatingCommandHandler, which also becomes the card's commandHandler.
 * listBuilder matters only when the call-to-action and ref bits are both set, where it converts
 * playlist info into a nested settings screen.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class SettingsCardConverter implements ListStore {

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object obj) {
        throw null;
    }

    @Override
    public final List buildFor(Object obj, ValueListMapper listBuilder) {
        CardProto2 cardProto2 = (CardProto2) obj;
        // Created before any text is built, so the caption handler, the footer handler and the
        // card itself all share this one instance.
        DelegatingCommandHandler delegatingCommandHandler = new DelegatingCommandHandler();
        ComponentBuilder cardBuilder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        // Tags the card with the converter's simple class name under converter_name; the action
        // row gets the same tag below.
        Object[] cardTags = {"converter_name", simpleName};
        ImmutableMap cardTagMap = ImmutableMap.of(cardTags[0], cardTags[1]);
        ItemModelBuilder cardModel = (ItemModelBuilder) cardBuilder;
        cardModel.tags = cardTagMap;
        cardModel.layoutId = 2131624186;
        // ORs in 0x1000, keeping any flag bits the default builder already set.
        cardModel.setFlags |= 0x1000;
        ByteString trackingParams = cardProto2.trackingParams;
        // Tracking params are copied into a new array of exactly the reported size. Size zero
        // reuses Internal.EMPTY_BYTE_ARRAY instead of allocating.
        int size = trackingParams.size();
        byte[] trackingBytes;
        if (size == 0) {
            trackingBytes = Internal.EMPTY_BYTE_ARRAY;
        } else {
            trackingBytes = new byte[size];
            trackingParams.copyTo(trackingBytes, 0, 0, size);
        }
        cardModel.trackingParams = trackingBytes;
        Command owner;
        // Bit 1 of version gates the owner command; without it the card's command is null rather
        // than a default instance.
        if ((cardProto2.version & 1) != 0) {
            owner = cardProto2.owner;
            if (owner == null) {
                owner = Command.defaultInstance;
            }
        } else {
            owner = null;
        }
        cardModel.command = owner;
        TextContent subtitle;
        // Bit 8 gates subtitle, which fills the card's titleText, while the proto title is bound
        // separately through a text view action below. The same bit is checked again for the
        // nested screen's title.
        if ((cardProto2.version & 8) != 0) {
            subtitle = cardProto2.subtitle;
            if (subtitle == null) {
                subtitle = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            subtitle = null;
        }
        cardModel.titleText = FormattedStringUtils.buildSpanned(subtitle, null, null, null);
        TextContent caption;
        if ((cardProto2.version & 0x10) != 0) {
            caption = cardProto2.caption;
            if (caption == null) {
                caption = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            caption = null;
        }
        // Caption and footer each get a FlaggedCommandHandler wrapping the shared delegating
        // handler, with a CachedFlag from getCachedFlag(false); the subtitle and title spans get
        // no handler.
        CachedFlag cachedFlag = CachedFlags.getCachedFlag(false);
        cardModel.bodyText = FormattedStringUtils.buildSpanned(caption, new FlaggedCommandHandler(cachedFlag, delegatingCommandHandler), null, null);
        TextContent footerText;
        if ((cardProto2.version & 0x20) != 0) {
            footerText = cardProto2.footerText;
            if (footerText == null) {
                footerText = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            footerText = null;
        }
        CachedFlag cachedFlag2 = CachedFlags.getCachedFlag(false);
        cardModel.footerText = FormattedStringUtils.buildSpanned(footerText, new FlaggedCommandHandler(cachedFlag2, delegatingCommandHandler), null, null);
        cardModel.commandHandler = delegatingCommandHandler;
        ViewBinder[] viewBinderArr = new ViewBinder[1];
        TextContent title;
        // Bit 2 gates the title; when it is clear, buildSpanned receives null.
        if ((cardProto2.version & 2) != 0) {
            title = cardProto2.title;
            if (title == null) {
                title = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            title = null;
        }
        Spanned titleSpanned = FormattedStringUtils.buildSpanned(title, null, null, null);
        viewBinderArr[0] = new TextViewAction(2131429898, titleSpanned, 8);
        List list = cardModel.viewActions;
        // viewActions is expected to be set by createDefaultBuilder; if it is null, appending
        // throws IllegalStateException, and the same check repeats before each append.
        if (list == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        list.addAll(Arrays.asList(viewBinderArr));
        // All items are copied into a Command array for the thumbnail holder; an empty list yields
        // a fresh zero-length array, so this binder is added even when there are no items.
        ViewBinder[] viewBinderArr2 = {new CircularImageListBinder(new ThumbnailArrayHolder(cardProto2.items.isEmpty() ? new Command[0] : (Command[]) cardProto2.items.toArray(new Command[0])))};
        List list2 = cardModel.viewActions;
        if (list2 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        list2.addAll(Arrays.asList(viewBinderArr2));
        TimeRange2 thumbnail;
        if ((cardProto2.version & 4) != 0) {
            thumbnail = cardProto2.thumbnail;
            if (thumbnail == null) {
                thumbnail = TimeRange2.DEFAULT_INSTANCE;
            }
        } else {
            thumbnail = null;
        }
        ButtonRenderer thumbnailButton;
        // The button is taken only when thumbnail is present (version bit 4) and its own bit 1 is
        // set; otherwise addImageActions receives null.
        if (thumbnail != null && (thumbnail.bits & 1) != 0) {
            thumbnailButton = thumbnail.button;
            if (thumbnailButton == null) {
                thumbnailButton = ButtonRenderer.DEFAULT_INSTANCE;
            }
        } else {
            thumbnailButton = null;
        }
        LiteConverterUtil.addImageActions(cardBuilder, thumbnailButton, 2131428862, 0);
        // Second item: the action row, built from its own default builder and marked secondary.
        ComponentBuilder actionBuilder = DisplayItem.createDefaultBuilder();
        String actionSimpleName = getClass().getSimpleName();
        Object[] actionTags = {"converter_name", actionSimpleName};
        ImmutableMap actionTagMap = ImmutableMap.of(actionTags[0], actionTags[1]);
        ItemModelBuilder actionModel = (ItemModelBuilder) actionBuilder;
        actionModel.tags = actionTagMap;
        actionModel.secondary = true;
        int flags = actionModel.setFlags;
        actionModel.layoutId = 2131624187;
        // The flags read before layoutId is set are ORed with 0x1080, adding bits 0x1000 and 0x80;
        // starting from 0, for example, the result is 0x1080.
        actionModel.setFlags = flags | 0x1080;
        TimeRange2 badge;
        if ((cardProto2.version & 0x40) != 0) {
            badge = cardProto2.badge;
            if (badge == null) {
                badge = TimeRange2.DEFAULT_INSTANCE;
            }
        } else {
            badge = null;
        }
        ButtonRenderer badgeButton;
        // Same two-level check as the thumbnail: badge bit 0x40 on version, then bit 1 on the
        // badge itself.
        if (badge != null && (badge.bits & 1) != 0) {
            badgeButton = badge.button;
            if (badgeButton == null) {
                badgeButton = ButtonRenderer.DEFAULT_INSTANCE;
            }
        } else {
            badgeButton = null;
        }
        LiteConverterUtil.addImageActions(actionBuilder, badgeButton, 2131428125, 0);
        // Bit 0x80 chooses between a call-to-action button with its action group and, when clear,
        // a SpacedViewAction holding the same view id.
        if ((cardProto2.version & 0x80) != 0) {
            TimeRange2 callToAction = cardProto2.callToAction;
            if (callToAction == null) {
                callToAction = TimeRange2.DEFAULT_INSTANCE;
            }
            BaseDisplayItem baseDisplayItem;
            if (callToAction == null) {
                baseDisplayItem = null;
            } else {
                ButtonRenderer callToActionButton = callToAction.button;
                baseDisplayItem = LiteConverterUtil.createInfo(callToActionButton == null ? ButtonRenderer.DEFAULT_INSTANCE : callToActionButton);
            }
            DisplayConfigBuilder displayConfigBuilder = new DisplayConfigBuilder(baseDisplayItem);
            // Bit 0x100 adds a nested screen only if converting ref's playlist info yields at
            // least one item; otherwise eventHandler is not assigned here.
            if ((cardProto2.version & 0x100) != 0) {
                PlaylistInfoHolder ref = cardProto2.ref;
                if (ref == null) {
                    ref = PlaylistInfoHolder.DEFAULT_INSTANCE;
                }
                PlaylistInfo playlistInfo;
                if (ref != null && (ref.bits & 1) != 0) {
                    playlistInfo = ref.playlistInfo;
                    if (playlistInfo == null) {
                        playlistInfo = PlaylistInfo.DEFAULT_INSTANCE;
                    }
                } else {
                    playlistInfo = null;
                }
                // listBuilder must be a ConverterRegistry3 or this cast throws ClassCastException;
                // the playlist info is converted with a binding created by its contextProvider.
                ConverterRegistry3 registry = (ConverterRegistry3) listBuilder;
                ItemProvider3 contextProvider = registry.contextProvider;
                List convertObject = ConverterRegistry3.convertObject(playlistInfo, registry.withArguments(contextProvider.createBinding()));
                if (!convertObject.isEmpty()) {
                    LocalScreenInfoBuilder localScreenInfoBuilder = new LocalScreenInfoBuilder();
                    // initBits gets bit 4 now and bits 0xb later, so a fresh builder ends at 4 |
                    // 0xb = 0xf.
                    localScreenInfoBuilder.initBits |= 4;
                    localScreenInfoBuilder.displayedDataId = null;
                    localScreenInfoBuilder.dragDropInfo = null;
                    localScreenInfoBuilder.internalId = null;
                    localScreenInfoBuilder.rendererClass = null;
                    localScreenInfoBuilder.toolbarStyle = null;
                    localScreenInfoBuilder.appScreen = AppScreen.SETTINGS;
                    TextContent screenTitle;
                    // The nested screen's title reuses subtitle under the same bit 8 rule as the
                    // card's titleText.
                    if ((cardProto2.version & 8) != 0) {
                        screenTitle = cardProto2.subtitle;
                        if (screenTitle == null) {
                            screenTitle = TextContent.DEFAULT_INSTANCE;
                        }
                    } else {
                        screenTitle = null;
                    }
                    localScreenInfoBuilder.title = FormattedStringUtils.buildSpanned(screenTitle, null, null, null);
                    localScreenInfoBuilder.displayItems = convertObject;
                    // rendererClass was nulled above and is set here to the playlist info's
                    // runtime class.
                    localScreenInfoBuilder.rendererClass = playlistInfo.getClass();
                    localScreenInfoBuilder.shouldHideDividers = true;
                    byte initBits = localScreenInfoBuilder.initBits;
                    localScreenInfoBuilder.shouldHideToolbar = true;
                    localScreenInfoBuilder.backgroundColorAttrRes = 2130970899;
                    localScreenInfoBuilder.initBits = (byte) (initBits | 0xb);
                    displayConfigBuilder.eventHandler = localScreenInfoBuilder.getItemProvider();
                }
            }
            // callToAction is read again here, with its default instance substituted when null,
            // and its button likewise.
            TimeRange2 actionRange = cardProto2.callToAction;
            ButtonRenderer actionButton = (actionRange == null ? TimeRange2.DEFAULT_INSTANCE : actionRange).button;
            // The icon button and the action group share one view id.
            ViewBinder[] viewBinderArr3 = {new IconButtonAction(2131427454, actionButton == null ? ButtonRenderer.DEFAULT_INSTANCE : actionButton),
                    new ActionGroup(2131427454, displayConfigBuilder.buildItem())};
            List list3 = actionModel.viewActions;
            if (list3 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            list3.addAll(Arrays.asList(viewBinderArr3));
        } else {
            ViewBinder[] viewBinderArr3 = {new SpacedViewAction(2131427454, 8)};
            List list3 = actionModel.viewActions;
            if (list3 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            list3.addAll(Arrays.asList(viewBinderArr3));
        }
        // Card first, action row second; callers receive this list exactly as built.
        List arrayList = new ArrayList<>();
        arrayList.add(cardBuilder.build());
        arrayList.add(actionBuilder.build());
        return arrayList;
    }
}
