/*
 * Builds one display item for a setting entry held in a NestedEnvelope. The entry's color is
 * mapped through the icon map to an id, which picks between two layouts and, when non-zero, adds
 * an icon binder. The subtitle becomes the primary text and the description the secondary text. A
 * tap action comes from presence bit 0x400 (a command or a converted nested page in an
 * ActionGroup) or else bit 0x200 (a ClickBinder). Bit 0x400 wins when both are set.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SettingItemConverter implements ListStore {
    /**
     * Maps the entry's color to an icon id.
     */
    private final PlaybackIconMap resources;
    /**
     * Its provider supplies the cache passed to each ClickBinder.
     */
    private final BindingFactory actionFactory;

    public SettingItemConverter(PlaybackIconMap resources, BindingFactory actionFactory) {
        this.resources = resources;
        this.actionFactory = actionFactory;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object message) {
        throw null;
    }

    @Override
    public final List buildFor(Object message, ValueListMapper converter) {
        NestedEnvelope settingItemProto = (NestedEnvelope) message;
        ColorProto color = settingItemProto.color;
        // A missing color is replaced by the default instance, so the icon lookup always receives
        // a message.
        ColorProto borderColor = color == null ? ColorProto.DEFAULT_INSTANCE : color;
        int borderIcon = this.resources.getControlIconForMessage(borderColor);
        ComponentBuilder displayItem = DisplayItem.createDefaultBuilder();
        // Bit 2 gates the subtitle, and its spanned form also becomes the nested page's title
        // below.
        int hasSubtitle = settingItemProto.presenceBits & 2;
        String settingName = null;
        TextContent subtitle;
        if (hasSubtitle != 0) {
            subtitle = settingItemProto.subtitle;
            if (subtitle == null) {
                subtitle = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            subtitle = null;
        }
        Spanned spanned = FormattedStringUtils.buildSpanned(subtitle, null, null, null);
        String simpleName = this.getClass().getSimpleName();
        Checks.record("converter_name", simpleName);
        Object[] args = {"converter_name", simpleName};
        args[0].getClass();
        simpleName.getClass();
        ConverterInfo converterInfo = new ConverterInfo(null, args, 1);
        AbstractDisplayItemBuilder builder = (AbstractDisplayItemBuilder) displayItem;
        builder.converterInfo = converterInfo;
        // A non-zero icon id selects the first layout; zero selects the other layout and also
        // skips the icon binder at the end.
        builder.layoutResId = borderIcon != 0 ? 2131624255 : 2131624248;
        builder.presenceFlags |= 0x1000;
        builder.primaryText = spanned;
        TextContent description;
        if ((settingItemProto.presenceBits & 4) != 0) {
            description = settingItemProto.description;
            if (description == null) {
                description = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            description = null;
        }
        builder.secondaryText = FormattedStringUtils.buildSpanned(description, null, null, null);
        ByteSequence trackingParams = settingItemProto.trackingParams;
        int size = trackingParams.size();
        byte[] trackingBytes;
        if (size == 0) {
            trackingBytes = EmptyByteArrays.EMPTY;
        } else {
            trackingBytes = new byte[size];
            trackingParams.copyTo(trackingBytes, 0, 0, size);
        }
        builder.trackingParams = trackingBytes;
        // Setting numbers with no matching constant map to SETTING_ITEM_ID_UNKNOWN instead of
        // null.
        SettingItemId settingItemId = SettingItemId.forNumber(settingItemProto.settingId);
        builder.settingItemId = settingItemId == null ? SettingItemId.SETTING_ITEM_ID_UNKNOWN : settingItemId;
        int presenceBits = settingItemProto.presenceBits;
        if ((presenceBits & 0x400) != 0) {
            PageStyle defaultStyle = PageStyle.DEFAULT;
            DisplayConfigBuilder configBuilder = new DisplayConfigBuilder();
            configBuilder.weight = 1;
            configBuilder.span = 1;
            SettingActionProto action = settingItemProto.oneOf;
            if (action == null) {
                action = SettingActionProto.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite target;
            // action cannot be null here because of the default above. Any valueCase outside the
            // five listed leaves target null, and then no action binder is added.
            if (action != null) {
                int valueCase = action.valueCase;
                if (valueCase == 64099105) {
                    target = (SettingCommandProto) action.value;
                } else if (valueCase == 139247564) {
                    target = (SettingsPageProto) action.value;
                } else if (valueCase == 142640027) {
                    target = (FullscreenPageProto) action.value;
                } else if (valueCase == 142642720) {
                    target = (FullscreenDialogProto) action.value;
                } else if (valueCase == 155765234) {
                    target = (SettingListProto) action.value;
                } else {
                    target = null;
                }
            } else {
                target = null;
            }
            if (target != null) {
                SettingActionProto oneOf = settingItemProto.oneOf;
                // The command case stores the command directly in the config; the four other cases
                // convert the target into nested items and wrap them in a page.
                if ((oneOf == null ? SettingActionProto.DEFAULT_INSTANCE : oneOf).valueCase == 64099105) {
                    if (oneOf == null) {
                        oneOf = SettingActionProto.DEFAULT_INSTANCE;
                    }
                    configBuilder.command = oneOf.valueCase == 64099105
                        ? (SettingCommandProto) oneOf.value
                        : SettingCommandProto.DEFAULT_INSTANCE;
                } else {
                    ConverterRegistry3 registry = (ConverterRegistry3) converter;
                    ItemProvider contextProvider = registry.contextProvider;
                    contextProvider.getClass();
                    // The target is converted with a fresh binding from the registry's context
                    // provider, and the cast requires a ConverterRegistry3.
                    List nestedItems = ConverterRegistry3.convertObject(target, registry.withArguments(contextProvider.createBinding()));
                    PageBuilder pageBuilder = new PageBuilder();
                    // Bit 4 is set first, and the later OR with 0xb adds bits 1, 2 and 8, so
                    // setFlags ends with all of 0x1, 0x2, 0x4 and 0x8 set.
                    pageBuilder.setFlags |= 4;
                    pageBuilder.settingName = null;
                    pageBuilder.header = null;
                    pageBuilder.footer = null;
                    pageBuilder.messageClass = null;
                    pageBuilder.icon = null;
                    pageBuilder.screen = Screen.SETTINGS;
                    pageBuilder.title = spanned;
                    pageBuilder.items = nestedItems;
                    pageBuilder.messageClass = target.getClass();
                    pageBuilder.hasTitle = true;
                    byte setFlags = pageBuilder.setFlags;
                    // Only fullscreen page and fullscreen dialog targets are marked fullscreen.
                    pageBuilder.fullscreen = target instanceof FullscreenPageProto || target instanceof FullscreenDialogProto;
                    pageBuilder.themeAttr = 2130970899;
                    pageBuilder.setFlags = (byte) (setFlags | 0xb);
                    // Presence bit 1 gates the page's setting name: the constant's name, or
                    // SETTING_ITEM_ID_UNKNOWN's name for an unknown number. Without the bit the
                    // name stays null.
                    if ((settingItemProto.presenceBits & 1) != 0) {
                        SettingItemId pageSettingId = SettingItemId.forNumber(settingItemProto.settingId);
                        settingName = (pageSettingId == null ? SettingItemId.SETTING_ITEM_ID_UNKNOWN : pageSettingId).name();
                    }
                    pageBuilder.settingName = settingName;
                    configBuilder.page = pageBuilder.build();
                }
                ViewBinder[] binders = {new ActionGroup(2131429460, configBuilder.build())};
                List viewActions = builder.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                viewActions.addAll(Arrays.asList(binders));
            }
        } else if ((presenceBits & 0x200) != 0) {
            ViewBinder[] binders = new ViewBinder[1];
            BindingFactory actionFactory = this.actionFactory;
            Command command = settingItemProto.command;
            // A null command falls back to Command.defaultInstance.
            Command resolvedCommand = command == null ? Command.defaultInstance : command;
            // Each call fetches a cache from the factory's provider, and the cast requires it to
            // be a ResolvedCache.
            binders[0] = new ClickBinder(2131429460, Objects.requireNonNull(resolvedCommand), (ResolvedCache) actionFactory.provider.get());
            List viewActions = builder.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(binders));
        }
        // The icon binder is added after any action binder, so viewActions keeps that order.
        if (borderIcon != 0) {
            ViewBinder[] binders = {new ImageResourceBinder(2131429333, borderIcon)};
            List viewActions = builder.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(binders));
        }
        // As in the play action converter, the result is a mutable single-item ArrayList.
        DisplayItem[] items = {displayItem.build()};
        ArrayList list = new ArrayList<>(6);
        Collections.addAll(list, items);
        return list;
    }
}
