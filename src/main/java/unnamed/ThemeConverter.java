/*
 * Builds one display item from a ToolbarProto. Its mode picks the layout and the enabled state. An
 * icon-or-text action is added, with icon details taken from the injected LiteConverterUtil's
 * theme settings. Mode is mapped three times with the same rule, so all three results agree. The
 * action's view id switches to a second value only when the mode maps to something other than 3,
 * bit 4 of flags is set, and the icon's priority names one of the six listed icon types.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ThemeConverter implements ListStore {

    private final LiteConverterUtil binder;

    public ThemeConverter(final LiteConverterUtil binder) {
        this.binder = binder;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(final Object object) {
        throw null;
    }

    @Override
    public final List buildFor(final Object object, final ValueListMapper listBuilder) {
        ToolbarProto binder = (ToolbarProto) object;
        ComponentBuilder itemBuilder = DisplayItem.createDefaultBuilder();
        int i = binder.mode;
        // mode mapped to its enum number, 0 when unrecognized
        int flag = i != 0 ? (i == 1 ? 2 : (i == 2 ? 3 : 0)) : 1;
        // The condition reduces to flag != 3, so only mode 2 selects the second layout.
        int resource = flag == 0 || flag != 3 ? 2131624183 : 2131624184;
        ((ItemModelBuilder) itemBuilder).layoutId = resource;
        ((ItemModelBuilder) itemBuilder).buildFlags |= 0x1000;
        String simpleName = ThemeConverter.this.getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] objArr = {"converter_name", simpleName};
        ((ItemModelBuilder) itemBuilder).extras = ImmutableMap.of(objArr[0], objArr[1]);
        ByteSequence payload = binder.trackingParams;
        int size = payload.size();
        byte[] bArr;
        if (size == 0) {
            bArr = ByteArrayConstants.EMPTY_BYTE_ARRAY;
        } else {
            bArr = new byte[size];
            payload.copyTo(bArr, 0, 0, size);
        }
        ((ItemModelBuilder) itemBuilder).trackingParams = bArr;
        TextContent textContent = binder.title;
        if (textContent == null) {
            textContent = TextContent.DEFAULT_INSTANCE;
        }
        Spanned span = FormattedStringUtils.buildSpanned(textContent, null, null, null);
        ((ItemModelBuilder) itemBuilder).title = span;
        TextContent textContent2 = binder.subtitle;
        if (textContent2 == null) {
            textContent2 = TextContent.DEFAULT_INSTANCE;
        }
        Spanned span2 = FormattedStringUtils.buildSpanned(textContent2, null, null, null);
        ((ItemModelBuilder) itemBuilder).subtitle = span2;
        int i3 = binder.mode;
        int flag2 = i3 != 0 ? (i3 == 1 ? 2 : (i3 == 2 ? 3 : 0)) : 1;
        ((ItemModelBuilder) itemBuilder).enabled = !(flag2 != 0 && flag2 == 3);
        ((ItemModelBuilder) itemBuilder).buildFlags |= 0x40;
        UnpluggedIconType[] iconTypes = {UnpluggedIconType.UNPLUGGED_ICON_TYPE_LIBRARY_EMPTY,
                UnpluggedIconType.UNPLUGGED_ICON_TYPE_LIBRARY_EVENTS_EMPTY,
                UnpluggedIconType.UNPLUGGED_ICON_TYPE_LIBRARY_SHOWS_EMPTY,
                UnpluggedIconType.UNPLUGGED_ICON_TYPE_LIBRARY_MOVIES_EMPTY,
                UnpluggedIconType.UNPLUGGED_ICON_TYPE_LIBRARY_SPORTS_EMPTY,
                UnpluggedIconType.UNPLUGGED_ICON_TYPE_LIBRARY_RECORDINGS_EMPTY};
        // The set holds the six icon types whose presence switches the action's view id.
        Set resources = new HashSet(8);
        Collections.addAll(resources, iconTypes);
        int i4 = binder.mode;
        int flag3 = i4 != 0 ? (i4 == 1 ? 2 : (i4 == 2 ? 3 : 0)) : 1;
        int resource2 = 2131428253;
        // Example: mode 0, flags with bit 4 set, and a priority naming a listed type give the
        // second view id. Mode 2 always keeps the first. An unrecognized priority reads as
        // UNPLUGGED_ICON_TYPE_UNKNOWN, which is not in the set.
        if ((flag3 == 0 || flag3 != 3) && (binder.flags & 4) != 0) {
            PrefetchHint icon = binder.icon;
            UnpluggedIconType iconType = UnpluggedIconType.fromNumber((icon == null ?
                    PrefetchHint.DEFAULT_INSTANCE : icon).priority);
            if (resources.contains(iconType == null ?
                    UnpluggedIconType.UNPLUGGED_ICON_TYPE_UNKNOWN : iconType)) {
                resource2 = 2131428252;
            }
        }
        LiteConverterUtil liteConverterUtil = ThemeConverter.this.binder;
        PrefetchHint icon2 = binder.icon;
        if (icon2 == null) {
            icon2 = PrefetchHint.DEFAULT_INSTANCE;
        }
        ThemeRequest request = ThemeRequest.USER_INTERFACE_THEME_UNKNOWN;
        ThemeStyler settings = liteConverterUtil.settings;
        icon2.getClass();
        // The theme query uses the unknown request value, and its result becomes isMuted on the
        // builder.
        boolean b = settings.isDarkTheme(request);
        AnimatedImageBuilder builder = new AnimatedImageBuilder();
        builder.isMuted = b;
        builder.imageId = 0;
        builder.animationId = null;
        builder.animationLoop = 0;
        builder.darkTheme = null;
        builder.autoPlay = false;
        // setFlags starts at 15, so bit 8 is already set. The checks below fail only if
        // applyIconConfig clears that bit.
        builder.setFlags = 15;
        ThemeStyler.applyIconConfig(icon2, builder);
        if ((builder.setFlags & 8) == 0) {
            throw new IllegalStateException("Property \"darkTheme\" has not been set");
        }
        // The URL and the image id are both derived from isMuted after applyIconConfig has run, so
        // they agree.
        String iconUrl = ThemeStyler.getIconUrl(icon2, builder.isMuted);
        PlaybackIconMap icons = settings.themeState;
        if ((builder.setFlags & 8) == 0) {
            throw new IllegalStateException("Property \"darkTheme\" has not been set");
        }
        int imageId = icons.getUnpluggedIconWithExtras(icon2, builder.isMuted);
        builder.animationId = iconUrl;
        builder.imageId = imageId;
        // Bit 1 marks imageId as set before build is called.
        builder.setFlags |= 1;
        liteConverterUtil.addTextOrIconAction(itemBuilder, 0, resource2, builder.build());
        List model = new ArrayList();
        model.add(itemBuilder.build());
        return model;
    }
}
