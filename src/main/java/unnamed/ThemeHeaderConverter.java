/*
 * Turns one CardItem into a one-element list holding a header DisplayItem with its title, an
 * action group for its command, and an icon resolved through the injected ConverterHelper. The
 * steps match ImageHeaderConverter, but no tracking bytes are copied and the command goes into a
 * different config field. Only buildFor yields output; listAll and listFor throw
 * NullPointerException.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class ThemeHeaderConverter implements ListStore {
    private final ConverterHelper header;

    public ThemeHeaderConverter(ConverterHelper converterHelper) {
        this.header = converterHelper;
    }

    @Override // unnamed.ListStore
    public List buildFor(Object obj, ValueListMapper converterContext) {
        // The input must be a CardItem; anything else throws ClassCastException.
        CardItem cardItem = (CardItem) obj;
        ComponentBuilder createDefaultBuilder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        // The class name is logged and kept in extras under converter_name; the getClass calls
        // only null-check the key and name.
        Log.log("converter_name", simpleName);
        Object[] objArr = {"converter_name", simpleName};
        objArr[0].getClass();
        simpleName.getClass();
        ExtraBundle extraBundle = new ExtraBundle(null, objArr, 1);
        ItemModelBuilder itemModelBuilder = (ItemModelBuilder) createDefaultBuilder;
        itemModelBuilder.extras = extraBundle;
        // Same layout id and 4096 setMask bit as ImageHeaderConverter.
        itemModelBuilder.layoutId = 2131624170;
        itemModelBuilder.setMask |= 4096;
        TextContent formattedText = cardItem.title;
        if (formattedText == null) {
            formattedText = TextContent.DEFAULT_INSTANCE;
        }
        itemModelBuilder.title = FormattedStringUtils.toSpanned(formattedText, null, null, null);
        ViewBinder[] viewBinderArr = new ViewBinder[1];
        // A missing command falls back to Command.defaultInstance.
        Command command = cardItem.command;
        if (command == null) {
            command = Command.defaultInstance;
        }
        BaseDisplayItem baseDisplayItem = BaseDisplayItem.EMPTY;
        DisplayConfigBuilder displayConfigBuilder = new DisplayConfigBuilder();
        // Here the command goes into the command field with eventKind 1 and actionKind 2, not into
        // alternateCommand as in ImageHeaderConverter.
        displayConfigBuilder.eventKind = 1;
        displayConfigBuilder.tag = null;
        displayConfigBuilder.command = command;
        displayConfigBuilder.actionKind = 2;
        viewBinderArr[0] = new ActionGroup(R.id.action_group_id, displayConfigBuilder.buildItem());
        // A null viewActions list on the new builder throws IllegalStateException and is not
        // created here.
        List list = itemModelBuilder.viewActions;
        if (list == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        list.addAll(Arrays.asList(viewBinderArr));
        ConverterHelper converterHelper = this.header;
        IconProto iconProto = cardItem.icon;
        if (iconProto == null) {
            iconProto = IconProto.DEFAULT_INSTANCE;
        }
        // isDarkTheme is always asked about USER_INTERFACE_THEME_UNKNOWN, so the dark flag does
        // not depend on the card.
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
        // A starting mask of 15 covers bits 1, 2, 4 and 8, so the darkTheme check below fails only
        // if applyDefaults clears bit 8.
        iconSpecBuilder.setMask = 15;
        IconThemeHelper.applyDefaults(iconProto, iconSpecBuilder);
        if ((iconSpecBuilder.setMask & 8) == 0) {
            throw new IllegalStateException("Property \"darkTheme\" has not been set");
        }
        // The icon name uses the dark flag as applyDefaults left it, and the resource id comes
        // from the helper's icon resolver; bit 1 is ORed in once both are stored.
        String iconName = IconThemeHelper.resolveIconName(iconProto, iconSpecBuilder.darkTheme);
        int iconRes = themeHelper.iconResolver.iconFor(iconProto);
        iconSpecBuilder.iconName = iconName;
        iconSpecBuilder.iconRes = iconRes;
        iconSpecBuilder.setMask |= 1;
        // The icon for the image view is added to the same builder, which is built on the next
        // line.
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
