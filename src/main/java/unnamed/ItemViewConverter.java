/*
 * Builds one list-row item from a ListItemProto, using an injected BindingFactory to supply a
 * ResolvedCache for click bindings. The selected flag picks a color value, and the size and style
 * types pick one of three layouts. Bit 64 gates reading a PageExtension ImpressionLog from the
 * options field, and that log's icon type chooses at most one of three icon views to show and
 * bind. Bit 128 adds a click binding on the row view. Headline, secondary text, thumbnail,
 * background color, footer text, max-lines and color actions are appended last, and the item is
 * returned in an immutable one-element list.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.common.collect.ImmutableMap;
import android.graphics.Color;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Arrays;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class ItemViewConverter implements ListStore {
    /**
     * Its provider.get() is called once for each ClickBinder created in buildFor.
     */
    private final BindingFactory resourceProvider;

    public ItemViewConverter(BindingFactory resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object model) {
        throw null;
    }

    @Override
    public final List buildFor(Object model, ValueListMapper listBuilder) {
        ListItemProto model2 = (ListItemProto) model;

        boolean z = model2.selected;
        // The chosen value is used only by the ColorAction at the end of buildFor.
        int i = z ? 2130970896 : 2130970899;
        int sizeType = SizeType.resolve(model2.sizeType);
        // z2 is true only when the size type resolves to 3; the non-zero test adds nothing to
        // that.
        boolean z2 = sizeType != 0 && sizeType == 3;
        int styleType = StyleType.resolve(model2.styleType);
        boolean compact = styleType != 0 && styleType == 3;
        // The style type wins over the size type. Style 3 picks the first value, size 3 picks the
        // second, and anything else picks the third. Both flags also reach MaxLinesConsumer.
        int i2 = compact ? 2131624850 : z2 ? 2131624849 : 2131624848;
        ComponentBuilder components = DisplayItem.createDefaultBuilder();
        ImpressionLog impressionLog;
        // When bit 64 is clear, impressionLog stays null and no icon view is chosen.
        if ((model2.bitField & 64) != 0) {
            MessageOptions messageOptions = model2.options;
            if (messageOptions == null) {
                messageOptions = MessageOptions.DEFAULT_INSTANCE;
            }
            ExtensionDescriptor2 extension = LiteMessageBase.checkIsLite(PageExtension.extension);
            if (extension.containingDefault != messageOptions.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (messageOptions.extensions.hasField(extension.descriptor)) {
                // options is re-read with the same default fallback, so this reads the message
                // that hasField just checked.
                MessageOptions messageOptions2 = model2.options;
                if (messageOptions2 == null) {
                    messageOptions2 = MessageOptions.DEFAULT_INSTANCE;
                }
                ExtensionDescriptor2 extension2 = LiteMessageBase.checkIsLite(PageExtension.extension);
                if (extension2.containingDefault != messageOptions2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionFieldSet extensions = messageOptions2.extensions;
                ExtensionFieldDescriptor descriptor = extension2.descriptor;
                SortedFieldMap fields = extensions.fields;
                if (!fields.immutable && !fields.sorted) {
                    fields.sortEntries();
                }
                int index = fields.indexOf(descriptor);
                Object value;
                if (index >= 0) {
                    value = ((FieldEntry) fields.entries[index]).value;
                } else {
                    value = null;
                }
                // Lazily parsed extensions fall back to their stored value when parsing fails.
                if (value instanceof LazyField) {
                    LazyField lazyField = (LazyField) value;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyField.parsedValue;
                    } catch (InvalidProtocolBufferException exception) {
                        byte flag = lazyField.delayedBytes.flag;
                        value = lazyField.fallbackValue;
                    }
                }
                impressionLog = (ImpressionLog) (value == null ? extension2.defaultValue : extension2.convertValue(value));
            } else {
                impressionLog = null;
            }
        } else {
            impressionLog = null;
        }
        int i3;
        if (impressionLog != null) {
            int iconType;
            // iconType becomes 1 when the payload is not case 1 or resolves to 0. The
            // pre-decrement then shifts it down by one: resolved 3 gives 2 (first id), 14 gives
            // 13, 32 gives 31, and the default 1 gives 0, which matches nothing.
            if (impressionLog.payloadCase != 1 || (iconType = IconType.resolve(((Integer) impressionLog.payload).intValue())) == 0) {
                iconType = 1;
            }
            if (--iconType == 2) {
                i3 = 2131429332;
            } else if (iconType == 13) {
                i3 = 2131427669;
            } else if (iconType == 31) {
                i3 = 2131429171;
            } else {
                // Integer.MIN_VALUE marks that no icon was chosen; it equals none of the three ids
                // compared below.
                i3 = Integer.MIN_VALUE;
            }
        } else {
            i3 = Integer.MIN_VALUE;
        }
        ViewBinder[] viewActionsArr = new ViewBinder[3];
        // Each icon view gets 0 when it is the chosen id and 8 otherwise. With no icon, all three
        // get 8.
        viewActionsArr[0] = new SpacedViewAction(2131429332, Integer.valueOf(i3 == 2131429332 ? 0 : 8));
        viewActionsArr[1] = new SpacedViewAction(2131429171, Integer.valueOf(i3 == 2131429171 ? 0 : 8));
        viewActionsArr[2] = new SpacedViewAction(2131427669, Integer.valueOf(i3 == 2131427669 ? 0 : 8));
        ItemModelBuilder builder = (ItemModelBuilder) components;
        List viewActions = builder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(viewActionsArr));
        // i3 is already MIN_VALUE whenever impressionLog is null, so these four actions are bound
        // only to the chosen icon view.
        if (!(i3 == Integer.MIN_VALUE || impressionLog == null)) {
            ViewBinder[] viewActionArr = new ViewBinder[4];
            viewActionArr[0] = new IconButtonAction(i3, impressionLog);
            TextContent textContent = impressionLog.text;
            if (textContent == null) {
                textContent = TextContent.DEFAULT_INSTANCE;
            }
            viewActionArr[1] = new BadgeViewAction(i3, textContent);
            BindingFactory resourceProvider2 = this.resourceProvider;
            Command command = impressionLog.command;
            if (command == null) {
                command = Command.defaultInstance;
            }
            viewActionArr[2] = new ClickBinder(i3, command, (ResolvedCache) resourceProvider2.provider.get());
            // The Boolean reflects bit 8192 of the ImpressionLog's bitField.
            viewActionArr[3] = new ViewActionAdapter(i3, Boolean.valueOf((impressionLog.bitField & 8192) != 0));
            List viewActions2 = builder.viewActions;
            if (viewActions2 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions2.addAll(Arrays.asList(viewActionArr));
        }
        // Bit 128 gates the click binding on the row view, whose id is also the target of the
        // ColorAction below.
        if ((model2.bitField & 128) != 0) {
            ViewBinder[] viewActionArr2 = new ViewBinder[2];
            BindingFactory resourceProvider3 = this.resourceProvider;
            Command command2 = model2.command;
            if (command2 == null) {
                command2 = Command.defaultInstance;
            }
            viewActionArr2[0] = new ClickBinder(2131430023, command2, (ResolvedCache) resourceProvider3.provider.get());
            // This branch runs only with bit 128 set, so the Boolean passed here is always true.
            viewActionArr2[1] = new ViewActionAdapter(2131430023, Boolean.valueOf((model2.bitField & 128) != 0));
            List viewActions3 = builder.viewActions;
            if (viewActions3 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions3.addAll(Arrays.asList(viewActionArr2));
        }
        String simpleName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] objArr = {"converter_name", simpleName};
        objArr[0].getClass();
        simpleName.getClass();
        builder.loggingParams = ImmutableMap.of(objArr[0], objArr[1]);
        builder.layoutRes = i2;
        builder.buildFlags |= 4096;
        ByteSequence byteString = model2.unknownFields;
        int d = byteString.size();
        byte[] bArr;
        // Empty unknown fields share Internal.EMPTY_BYTE_ARRAY. Otherwise exactly size() bytes are copied
        // into a new array.
        if (d == 0) {
            bArr = Internal.EMPTY_BYTE_ARRAY;
        } else {
            bArr = new byte[d];
            byteString.copyTo(bArr, 0, 0, d);
        }
        builder.trackingParams = bArr;
        ViewBinder[] viewActionArr3 = new ViewBinder[9];
        TextContent textContent2 = model2.headline;
        if (textContent2 == null) {
            textContent2 = TextContent.DEFAULT_INSTANCE;
        }
        viewActionArr3[0] = new BadgeViewAction(2131429338, textContent2);
        ViewBinder viewActionMgrImpl;
        // With bit 8 set, the secondary text is bound; otherwise the view gets SpacedViewAction
        // with 8, the same value used for the unchosen icon views.
        if ((model2.bitField & 8) != 0) {
            TextContent textContent3 = model2.secondaryText;
            if (textContent3 == null) {
                textContent3 = TextContent.DEFAULT_INSTANCE;
            }
            viewActionMgrImpl = new BadgeViewAction(2131428687, textContent3);
        } else {
            viewActionMgrImpl = new SpacedViewAction(2131428687, 8);
        }
        viewActionArr3[1] = viewActionMgrImpl;
        // contentCase 5 selects the Config3 content. Any other case feeds the default Config3's
        // endpoint to the thumbnail.
        Config3 config3 = model2.contentCase == 5 ? (Config3) model2.content : Config3.DEFAULT_INSTANCE;
        Endpoint endpoint = config3.endpoint;
        if (endpoint == null) {
            endpoint = Endpoint.DEFAULT_INSTANCE;
        }
        viewActionArr3[2] = new ThumbnailBinder(2131428587, endpoint);
        int contentCase = model2.contentCase;
        // Color.parseColor throws IllegalArgumentException on a color string it cannot parse,
        // which aborts buildFor. For any content case other than 5 the tint is null.
        viewActionArr3[3] = new BackgroundTintBinder(2131428589, contentCase == 5 ? Integer.valueOf(Color.parseColor((contentCase == 5 ? (Config3) model2.content : Config3.DEFAULT_INSTANCE).color)) : null);
        // Both actions target the same view and carry 0 when contentCase is 5, else 8.
        viewActionArr3[4] = new SpacedViewAction(2131428589, model2.contentCase != 5 ? 8 : 0);
        viewActionArr3[5] = new SpacedViewAction(2131428589, model2.contentCase != 5 ? 8 : 0);
        TextContent textContent5;
        // With bit 2 clear, BadgeViewAction receives null rather than the default text.
        if ((model2.bitField & 2) != 0) {
            textContent5 = model2.footerText;
            if (textContent5 == null) {
                textContent5 = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            textContent5 = null;
        }
        viewActionArr3[6] = new BadgeViewAction(2131429546, textContent5);
        // MaxLinesConsumer receives the size-3 and style-3 flags computed at the start.
        viewActionArr3[7] = new ConsumerViewAction(2131429546, new MaxLinesConsumer(z2, compact));
        viewActionArr3[8] = new ColorAction(2131430023, Integer.valueOf(i), true);
        List viewActions4 = builder.viewActions;
        if (viewActions4 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions4.addAll(Arrays.asList(viewActionArr3));
        Object[] items = {components.build()};
        // This null check covers the single built item, index 0, before ImmutableList.copyOf.
        for (int i4 = 0; i4 <= 0; i4++) {
            if (items[i4] == null) {
                throw new NullPointerException(StringConcat.concatInt(i4, "at index "));
            }
        }
        return ImmutableList.copyOf(items);
    }
}
