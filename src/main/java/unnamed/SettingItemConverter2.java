/*
 * Turns a SettingItemProto into a single view-model row. Every item gets diagnostics, title,
 * subtitle and tracking bytes; a disabled item is also dimmed and shows its disabled subtitle. The
 * item id then picks one of two branches. The fantasy-account-linking id gets a two-line layout
 * with a toggle binder and an account view action, and that branch alone uses the injected command
 * dispatcher. Any other id gets a SwitchState with click handling. That state carries both
 * commands, their confirm dialogs, an optional FlagConfig2 and the first theme type that
 * hasItemOfType finds in both commands.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.ByteString;

public final class SettingItemConverter2 implements ListStore {
    /**
     * Read only in the account-linking branch, where its commandDispatcher is fetched anew on each
     * build.
     */
    private final ProviderHolderC provider;

    public SettingItemConverter2(ProviderHolderC provider) {
        this.provider = provider;
    }

    // Reads the ConfigValues extension of the command and checks whether one of its values selects the given theme type.
    private static boolean hasItemOfType(Command command, DarkThemeTypeEnum darkThemeType) {
        // Never changes, so the method returns true only from inside the loop, on the first value
        // that matches.
        boolean found = false;
        if (command != null) {
            // The extension must be declared on Command; any other containing type throws
            // IllegalArgumentException instead of reading a foreign field. A missing extension
            // reads as the default instance, whose empty values list gives false.
            if (((ConfigValues) command.getExtension(ConfigValues.configValues)).values.size() != 0) {
                // The values are read a second time for iteration.
                for (ConfigValue configValue : (Iterable<ConfigValue>) ((ConfigValues) command.getExtension(ConfigValues.configValues)).values) {
                    // Bit 1 marks themeType as present; values without it are skipped even if the
                    // field holds something.
                    if ((configValue.bits & 1) != 0) {
                        ThemeTypeSelection themeTypeSelection = configValue.themeType;
                        if (themeTypeSelection == null) {
                            themeTypeSelection = ThemeTypeSelection.DEFAULT_INSTANCE;
                        }
                        // Unknown numbers map to UNKNOWN, so a query for DarkThemeTypeEnum.UNKNOWN
                        // also matches values carrying unrecognised numbers.
                        DarkThemeTypeEnum darkThemeTypeEnum = DarkThemeTypeEnum.forNumber(themeTypeSelection.type);
                        if (darkThemeTypeEnum == null) {
                            darkThemeTypeEnum = DarkThemeTypeEnum.UNKNOWN;
                        }
                        if (darkThemeTypeEnum == darkThemeType) {
                            return true;
                        }
                    }
                }
                return found;
            }
        }
        return found;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object obj) {
        throw null;
    }

    @Override
    public final List buildFor(Object obj, ValueListMapper converterContext2) {
        SettingItemProto settingItemProto = (SettingItemProto) obj;
        ViewModelBuilder newBuilderWithTimeSpent = ConverterResult.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        BatchedDiagnosticsRecorder.addValue("converter_name", simpleName);
        Object[] descriptionEntries = {"converter_name", simpleName};
        descriptionEntries[0].getClass();
        simpleName.getClass();
        FormattedMessage description = new FormattedMessage(null, descriptionEntries, 1);
        DefaultViewModelBuilder builder = (DefaultViewModelBuilder) newBuilderWithTimeSpent;
        builder.description = description;
        // The account-linking branch overwrites this layout later.
        builder.layoutRes = 2131624256;
        builder.setBits |= 0x1000;
        FormattedText formattedText3;
        // Presence bits: 0x20 for the title and 0x40 for the subtitle; an absent field yields
        // buildSpanned(null).
        if ((settingItemProto.bits & 0x20) != 0) {
            formattedText3 = settingItemProto.title;
            if (formattedText3 == null) {
                formattedText3 = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            formattedText3 = null;
        }
        builder.title = FormattedStringUtils.buildSpanned(formattedText3, null, null, null);
        FormattedText formattedText4;
        if ((settingItemProto.bits & 0x40) != 0) {
            formattedText4 = settingItemProto.subtitle;
            if (formattedText4 == null) {
                formattedText4 = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            formattedText4 = null;
        }
        builder.subtitle = FormattedStringUtils.buildSpanned(formattedText4, null, null, null);
        ByteString trackingData = settingItemProto.trackingParams;
        int trackingSize = trackingData.size();
        byte[] trackingParams;
        if (trackingSize == 0) {
            trackingParams = ProtoInternal.EMPTY_BYTE_ARRAY;
        } else {
            trackingParams = new byte[trackingSize];
            trackingData.copyTo(trackingParams, 0, 0, trackingSize);
        }
        builder.trackingParams = trackingParams;
        // A disabled item gets a FloatPropertyBinder of 0.3 on the expand view and has its
        // subtitle replaced. If bit 0x8000 is unset, the replacement is built from null, so the
        // normal subtitle is dropped.
        if (settingItemProto.disabled) {
            ViewBinder[] dimActions = new ViewBinder[1];
            Float value = 0.3F;
            dimActions[0] = new FloatPropertyBinder(R.id.setting_expand_view, value);
            List viewActions = builder.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(dimActions));
            FormattedText disabledSubtitle;
            if ((settingItemProto.bits & 0x8000) != 0) {
                disabledSubtitle = settingItemProto.disabledSubtitle;
                if (disabledSubtitle == null) {
                    disabledSubtitle = FormattedText.DEFAULT_INSTANCE;
                }
            } else {
                disabledSubtitle = null;
            }
            builder.subtitle = FormattedStringUtils.buildSpanned(disabledSubtitle, null, null, null);
        }
        SettingItemId forNumber = SettingItemId.forNumber(settingItemProto.settingItemId);
        SettingItemId itemId = forNumber == null ? SettingItemId.SETTING_ITEM_ID_UNKNOWN : forNumber;
        SettingItemId settingItemId = SettingItemId.UNPLUGGED_LENSES_FANTASY_ACCOUNT_LINKING;
        // Any id other than account linking, including SETTING_ITEM_ID_UNKNOWN for unrecognised
        // numbers, takes the switch branch.
        if (itemId != settingItemId) {
            // 64099105 is the oneof case that holds a ConfirmDialogRenderer.
            SettingExtension firstWrapper = settingItemProto.firstWrapper;
            ConfirmDialogRenderer firstDialog;
            // A missing wrapper counts as the default instance, so firstDialog is null unless the
            // wrapper holds the dialog case.
            if ((firstWrapper == null ? SettingExtension.DEFAULT_INSTANCE : firstWrapper).typeId == 64099105) {
                SettingExtension settingExtension = settingItemProto.firstWrapper;
                if (settingExtension == null) {
                    settingExtension = SettingExtension.DEFAULT_INSTANCE;
                }
                firstDialog = settingExtension.typeId == 64099105 ? (ConfirmDialogRenderer) settingExtension.value : ConfirmDialogRenderer.DEFAULT_INSTANCE;
            } else {
                firstDialog = null;
            }
            SettingExtension secondWrapper = settingItemProto.secondWrapper;
            ConfirmDialogRenderer secondDialog;
            // Same rule as the first wrapper; the local is replaced by the default instance when
            // it is null.
            if ((secondWrapper == null ? SettingExtension.DEFAULT_INSTANCE : secondWrapper).typeId == 64099105) {
                if (secondWrapper == null) {
                    secondWrapper = SettingExtension.DEFAULT_INSTANCE;
                }
                secondDialog = secondWrapper.typeId == 64099105 ? (ConfirmDialogRenderer) secondWrapper.value : ConfirmDialogRenderer.DEFAULT_INSTANCE;
            } else {
                secondDialog = null;
            }
            Command command8 = settingItemProto.command;
            if (command8 == null) {
                command8 = Command.defaultInstance;
            }
            // flagConfig is null when both commands carry the UnpluggedBellFollowEntityHeader
            // extension. Otherwise it is a new FlagConfig2, because this branch only runs for ids
            // other than account linking.
            FlagConfig2 flagConfig;
            resolveFlagConfig:
            {
                if (command8 != null) {
                    if (command8.hasExtension(UnpluggedBellFollowEntityHeader.entityExtension)) {
                        Command command6 = settingItemProto.secondCommand;
                        if (command6 == null) {
                            command6 = Command.defaultInstance;
                        }
                        if (command6 != null) {
                            if (command6.hasExtension(UnpluggedBellFollowEntityHeader.entityExtension)) {
                                flagConfig = null;
                                break resolveFlagConfig;
                            }
                        }
                    }
                }
                SettingItemId forNumber2 = SettingItemId.forNumber(settingItemProto.settingItemId);
                if ((forNumber2 == null ? SettingItemId.SETTING_ITEM_ID_UNKNOWN : forNumber2) != settingItemId) {
                    flagConfig = new FlagConfig2();
                } else {
                    flagConfig = null;
                }
            }
            boolean z2 = settingItemProto.enabled;
            Command secondCommand = settingItemProto.secondCommand;
            Command command2 = secondCommand == null ? Command.defaultInstance : secondCommand;
            Command firstCommand = settingItemProto.command;
            Command command3 = firstCommand == null ? Command.defaultInstance : firstCommand;
            // Finds the first theme key that both commands select. Example: with keys [A, B],
            // where the command selects A and B and the second command selects only B, A fails the
            // second test and matchingType ends as B. If no key passes both tests, it is null.
            Iterator iterator = ProtoSettingKeys.getProtoKeys().iterator();
            DarkThemeTypeEnum matchingType;
            while (true) {
                if (!iterator.hasNext()) {
                    matchingType = null;
                    break;
                }
                matchingType = (DarkThemeTypeEnum) iterator.next();
                Command command5 = settingItemProto.command;
                if (command5 == null) {
                    command5 = Command.defaultInstance;
                }
                if (!hasItemOfType(command5, matchingType)) {
                    continue;
                }
                Command command9 = settingItemProto.secondCommand;
                if (command9 == null) {
                    command9 = Command.defaultInstance;
                }
                if (hasItemOfType(command9, matchingType)) {
                    break;
                }
            }
            // Repeats the mutual-match search and reads each match's default as a Boolean. A
            // missing entry or a non-Boolean value logs a warning and the loop moves to the next
            // key; the first Boolean default stops it.
            for (DarkThemeTypeEnum themeType : (List<DarkThemeTypeEnum>) ProtoSettingKeys.getProtoKeys()) {
                Command command5 = settingItemProto.command;
                if (command5 == null) {
                    command5 = Command.defaultInstance;
                }
                if (!hasItemOfType(command5, themeType)) {
                    continue;
                }
                Command command9 = settingItemProto.secondCommand;
                if (command9 == null) {
                    command9 = Command.defaultInstance;
                }
                if (!hasItemOfType(command9, themeType)) {
                    continue;
                }
                SettingDefaults settingDefaults = SettingDefaults.forKey(themeType);
                Object defaultValue;
                if (settingDefaults == null) {
                    Logger.logWarning("Attempt to access setting default value for unsupported Item: %s", themeType.name());
                    defaultValue = null;
                } else {
                    Class<Boolean> booleanClass = Boolean.class;
                    Object rawValue = settingDefaults.defaultValue;
                    if (booleanClass.isInstance(rawValue)) {
                        defaultValue = Boolean.class.cast(rawValue);
                    } else {
                        // For example, a default stored as an Integer logs "required: Boolean,
                        // found: Integer".
                        Logger.logWarning("Attempt to access setting default value for item %s with incorrect type: required: %s, found: %s",
                                themeType.name(), "Boolean", rawValue.getClass().getSimpleName());
                        defaultValue = null;
                    }
                }
                Boolean defaultEnabled = (Boolean) defaultValue;
                if (defaultEnabled != null) {
                    defaultEnabled.booleanValue();
                    break;
                }
            }
            // The second dialog and second command are passed ahead of the first ones, so the
            // constructor's argument order matters.
            SwitchState switchState = new SwitchState(z2, secondDialog, firstDialog, command2, command3, flagConfig, matchingType);
            ViewBinder[] switchActions = new ViewBinder[1];
            DisplayItem defaultItem = DisplayItem.DEFAULT;
            DisplayConfigBuilder displayConfigBuilder = new DisplayConfigBuilder();
            displayConfigBuilder.spanCount = 1;
            displayConfigBuilder.weight = 1;
            displayConfigBuilder.selectionState = switchState;
            // The SwitchState travels as the DisplayItem's selectionState, bound to the setting
            // item view.
            DisplayItem displayItem = displayConfigBuilder.buildItem();
            switchActions[0] = new ActionGroup(R.id.setting_item_view, displayItem);
            List viewActions = builder.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(switchActions));
            ViewBinder[] clickActions = new ViewBinder[1];
            Integer viewId = R.id.setting_item_view;
            // Added after the switch action, so viewActions holds the switch binder first and the
            // click target second.
            clickActions[0] = new ClickTargetBinder(viewId);
            List viewActions2 = builder.viewActions;
            if (viewActions2 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions2.addAll(Arrays.asList(clickActions));
        } else {
            // Replaces the common layout; the flag bit is set again to match.
            builder.layoutRes = R.layout.item_button_with_two_text_lines_and_icon;
            builder.setBits |= 0x1000;
            ViewBinder[] accountActions = new ViewBinder[2];
            ProviderHolderC providerHolder = this.provider;
            Command command10 = settingItemProto.command;
            if (command10 == null) {
                command10 = Command.defaultInstance;
            }
            Command command11 = settingItemProto.secondCommand;
            if (command11 == null) {
                command11 = Command.defaultInstance;
            }
            command10.getClass();
            command11.getClass();
            // The dispatcher is fetched from its provider on every build and must be a
            // ResolvedCache, or the cast throws.
            ResolvedCache commandDispatcher = (ResolvedCache) providerHolder.commandDispatcher.get();
            // The toggle binder gets both commands, each defaulted when absent, together with the
            // dispatcher.
            accountActions[0] = new ProductBundleToggleBinder(command10, command11, commandDispatcher);
            Class<UnpluggedFantasyAccountStateEntityModel> modelClass = UnpluggedFantasyAccountStateEntityModel.class;
            LinkedAccountPredicate linkedAccountPredicate = new LinkedAccountPredicate();
            boolean enabled = settingItemProto.enabled;
            // Pairs the account entity model class with a LinkedAccountPredicate and the item's
            // enabled flag.
            accountActions[1] = new AccountViewAction(modelClass, linkedAccountPredicate, enabled);
            List viewActions = builder.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(accountActions));
        }
        // Returns a mutable ArrayList holding exactly one row.
        ConverterResult[] results = {newBuilderWithTimeSpent.build()};
        ArrayList list = new ArrayList<>(6);
        Collections.addAll(list, results);
        return list;
    }
}
