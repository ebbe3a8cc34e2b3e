/*
 * Turns one ImageItem into a one-element list holding a header DisplayItem with the item's title,
 * tracking bytes, an action group for its command, and an icon resolved through the injected
 * ConverterHelper. buildFor fills an ItemModelBuilder step by step, lets the helper attach the
 * icon to the same builder, and only then builds it. Only buildFor yields output; listAll and
 * listFor throw NullPointerException.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class ImageHeaderConverter implements ListStore {
    private final ConverterHelper header;

    public ImageHeaderConverter(ConverterHelper converterHelper) {
        this.header = converterHelper;
    }

    @Override // unnamed.ListStore
    public List buildFor(Object obj, ValueListMapper converterContext) {
        // The input must be an ImageItem; anything else throws ClassCastException.
        ImageItem imageItem = (ImageItem) obj;
        ComponentBuilder createDefaultBuilder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        // The simple class name is logged and also stored in the builder's extras under the key
        // converter_name, so the built item carries the name of the converter that made it.
        Log.log("converter_name", simpleName);
        Object[] objArr = {"converter_name", simpleName};
        // These getClass calls act only as null checks on the key and the name; a null would throw
        // NullPointerException here.
        objArr[0].getClass();
        simpleName.getClass();
        ExtraBundle extraBundle = new ExtraBundle(null, objArr, 1);
        ItemModelBuilder itemModelBuilder = (ItemModelBuilder) createDefaultBuilder;
        itemModelBuilder.extras = extraBundle;
        // The 4096 bit is ORed into setMask together with the layout id; ThemeHeaderConverter uses
        // the same id and bit.
        itemModelBuilder.layoutId = 2131624170;
        itemModelBuilder.setMask |= 4096;
        // A missing title falls back to TextContent.DEFAULT_INSTANCE, so toSpanned never gets null
        // here.
        TextContent formattedText = imageItem.title;
        if (formattedText == null) {
            formattedText = TextContent.DEFAULT_INSTANCE;
        }
        itemModelBuilder.title = FormattedStringUtils.toSpanned(formattedText, null, null, null);
        ByteData byteData = imageItem.trackingBytes;
        int size = byteData.size();
        byte[] bytes;
        // Empty data reuses EmptyByteArrays.EMPTY instead of allocating. Otherwise all bytes are copied
        // into a fresh array; for example, 12 bytes gives a new byte[12].
        if (size == 0) {
            bytes = EmptyByteArrays.EMPTY;
        } else {
            bytes = new byte[size];
            byteData.copyTo(bytes, 0, 0, size);
        }
        itemModelBuilder.trackingBytes = bytes;
        ViewBinder[] viewBinderArr = new ViewBinder[1];
        // A missing command falls back to Command.defaultInstance before it goes into the display
        // config.
        Command command = imageItem.command;
        if (command == null) {
            command = Command.defaultInstance;
        }
        BaseDisplayItem baseDisplayItem = BaseDisplayItem.EMPTY;
        DisplayConfigBuilder displayConfigBuilder = new DisplayConfigBuilder();
        displayConfigBuilder.tag = null;
        displayConfigBuilder.alternateCommand = command;
        // Here the command is stored as alternateCommand with actionKind and eventKind 3, whereas
        // ThemeHeaderConverter stores it as command with actionKind 2 and eventKind 1.
        displayConfigBuilder.actionKind = 3;
        displayConfigBuilder.eventKind = 3;
        viewBinderArr[0] = new ActionGroup(R.id.action_group_id, displayConfigBuilder.buildItem());
        // viewActions must already be a list on the builder from createDefaultBuilder; a null list
        // throws IllegalStateException and is not created here.
        List list = itemModelBuilder.viewActions;
        if (list == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        list.addAll(Arrays.asList(viewBinderArr));
        ConverterHelper converterHelper = this.header;
        IconProto iconProto = imageItem.icon;
        if (iconProto == null) {
            iconProto = IconProto.DEFAULT_INSTANCE;
        }
        // The theme passed to isDarkTheme is always USER_INTERFACE_THEME_UNKNOWN, so the dark flag
        // depends only on how the helper treats that value.
        ComponentInstance theme = ComponentInstance.USER_INTERFACE_THEME_UNKNOWN;
        IconThemeHelper themeHelper = converterHelper.themeHelper;
        iconProto.getClass();
        boolean darkTheme = themeHelper.isDarkTheme(theme);
        IconSpecBuilder iconSpecBuilder = new IconSpecBuilder();
        iconSpecBuilder.darkTheme = darkTheme;
        iconSpecBuilder.iconRes = 0;
        iconSpecBuilder.iconName = null;
        iconSpecBuilder.tintRes = 0;
        iconSpecBuilder.description = null;
        iconSpecBuilder.mirrored = false;
        // setMask starts at 15, which is bits 1, 2, 4 and 8 together; the bit 8 (darkTheme) check
        // below therefore fails only if applyDefaults clears that bit.
        iconSpecBuilder.setMask = 15;
        IconThemeHelper.applyDefaults(iconProto, iconSpecBuilder);
        if ((iconSpecBuilder.setMask & 8) == 0) {
            throw new IllegalStateException("Property \"darkTheme\" has not been set");
        }
        // The icon name comes from the proto and the dark flag as applyDefaults left it, while the
        // resource id comes from the helper's icon resolver; both are written back and bit 1 is
        // ORed into setMask before the spec is built.
        String iconName = IconThemeHelper.resolveIconName(iconProto, iconSpecBuilder.darkTheme);
        int iconRes = themeHelper.iconResolver.iconFor(iconProto);
        iconSpecBuilder.iconName = iconName;
        iconSpecBuilder.iconRes = iconRes;
        iconSpecBuilder.setMask |= 1;
        // The helper adds the icon for the image view to the same builder, which is built on the
        // next line.
        converterHelper.addIconAction(createDefaultBuilder, 0, R.id.image_view_id, iconSpecBuilder.build());
        Object[] items = {createDefaultBuilder.build()};
        // Every element of the returned list must be non-null.
        for (int i = 0; i <= 0; i++) {
            if (items[i] == null) {
                String message = StringConcat.concatInt(i, "at index ");
                throw new NullPointerException(message);
            }
        }
        // copyOf returns an immutable list with the single built item.
        return ImmutableList.copyOf(items);
    }

    @Override // unnamed.ListStore
    public List listAll() {
        throw null;
    }

    @Override // unnamed.ListStore
    public List listFor(Object obj) {
        throw null;
    }
}
