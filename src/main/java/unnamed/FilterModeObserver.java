/*
 * Turns a new filter-mode number into a command for the command router, but only once the settings
 * store is loaded. The number goes into a ConfigValue tagged with the filter-mode menu theme type.
 * That value is packed into an ExtensionMessage, which is attached to a Command as an extension
 * before dispatch. An update that arrives before the store is loaded is dropped.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class FilterModeObserver implements ResultConsumer {
  public final MainActivityPeer presenter;

  public FilterModeObserver(MainActivityPeer presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object item) {
    Integer value = (Integer) item;
    MainActivityPeer _this = this.presenter;
    ClientSettingsStore resourceLoader = _this.resourceLookup;
    if (resourceLoader.isLoaded()) {
      // The cache is cleared for every update while loaded, even when the value is null or NONE
      // and nothing is dispatched.
      resourceLoader.clearCache();
      if (value != null && FilterModeType.forNumber(value) != FilterModeType.UNPLUGGED_FILTER_MODE_TYPE_NONE) {
        ConfigValueBuilder configValue = (ConfigValueBuilder) ConfigValue.DEFAULT_INSTANCE.createBuilder();
        ThemeTypeSelectionBuilder themeTypeSelection = (ThemeTypeSelectionBuilder) ThemeTypeSelection.DEFAULT_INSTANCE.createBuilder();
        DarkThemeTypeEnum darkThemeTypeEnum = DarkThemeTypeEnum.UNPLUGGED_FILTER_MODE_MENU;
        // copyOnWrite must come before each direct write to a builder's instance, so that an
        // already built message is not changed.
        themeTypeSelection.copyOnWrite();
        ThemeTypeSelection instance = (ThemeTypeSelection) themeTypeSelection.instance;
        instance.c = darkThemeTypeEnum.number;
        instance.b |= 1;
        configValue.copyOnWrite();
        ConfigValue instance2 = (ConfigValue) configValue.instance;
        ThemeTypeSelection build = (ThemeTypeSelection) themeTypeSelection.build();
        // getClass throws NullPointerException on a null message, which makes it a null check.
        build.getClass();
        instance2.themeSelection = build;
        instance2.presentFields |= 1;
        long intValue = (long) value.intValue();
        configValue.copyOnWrite();
        ConfigValue instance3 = (ConfigValue) configValue.instance;
        // Value case 4 holds the number as a long; for example, filter mode 2 is stored as 2L.
        instance3.valueCase = 4;
        instance3.value = intValue;
        CommandRouter commandRouter = _this.commandRouter;
        CommandBuilder command = (CommandBuilder) Command.defaultInstance.createBuilder();
        ExtensionDescriptor2 extension = ExtensionMessage.EXTENSION;
        ExtensionBuilder extensionMessage = (ExtensionBuilder) ExtensionMessage.DEFAULT_INSTANCE.createBuilder();
        extensionMessage.copyOnWrite();
        ExtensionMessage instance4 = (ExtensionMessage) extensionMessage.instance;
        ConfigValue build2 = (ConfigValue) configValue.build();
        build2.getClass();
        ProtobufList protoList = instance4.configValues;
        // A repeated field may start as an unmodifiable list, so a mutable copy is made before
        // adding to it.
        if (!protoList.isModifiable()) {
          instance4.configValues = GeneratedMessageLite.mutableCopy(protoList);
        }
        instance4.configValues.add(build2);
        ExtensionMessage build3 = (ExtensionMessage) extensionMessage.build();
        ExtensionDescriptor2 extensionDescriptor2 = GeneratedMessageLite.checkIsLite(extension);
        // Checks the extension's containing type against Command before its field is set.
        if (extensionDescriptor2.containingDefault != command.getDefaultInstanceForType()) {
          throw new IllegalArgumentException(
              "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        Descriptor descriptor = extensionDescriptor2.descriptor;
        command.copyOnWrite();
        command.getExtensions().setField(descriptor, extensionDescriptor2.toStoredValue(build3));
        commandRouter.dispatch((Command) command.build());
      }
    }
  }
}
