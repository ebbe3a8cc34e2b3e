/*
 * Turns a Route3 into a one-item ItemList holding a display item with visible set to false.
 * buildFor first reads the route's action data. It then appends six view binders to the builder's
 * viewActions list in a fixed order: primary text, secondary text, image sizes, label text, icon
 * button and click handler. The click handler takes its dispatcher from the BindingFactory given
 * to the constructor.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.List;

public final class ButtonRowConverter2 implements ListStore {
  private final BindingFactory dependencyProvider;

  public ButtonRowConverter2(BindingFactory dependencyProvider_) {
    dependencyProvider = dependencyProvider_;
  }

  @Override
  public final List listFor(Object o) {
    throw null;
  }

  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List buildFor(Object o, ValueListMapper context) {
    Route3 route3 = (Route3) o;
    // A missing action and a missing actionData both end at ActionDataProto.DEFAULT_INSTANCE, so
    // the later bit tests on actionData never see null.
    ActionDataProto actionData = (route3.action == null
      ? ActionProto.DEFAULT_INSTANCE
          : route3.action).actionData;
    if (actionData == null) {
      actionData = ActionDataProto.DEFAULT_INSTANCE;
    }
    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
    String simpleName = getClass().getSimpleName();
    // The simple class name, ButtonRowConverter2, is stored under the key converter_name in the
    // item's extras. The getClass() calls below throw NullPointerException on a null key or value
    // before the map is built.
    EntryChecks.checkEntryNotNull("converter_name", simpleName);
    Object[] arg = {"converter_name", simpleName};
    arg[0].getClass();
    simpleName.getClass();
    ImmutableMap converterArgs = ImmutableMap.of(arg[0], arg[1]);
    ItemModelBuilder itemModelBuilder = ((ItemModelBuilder) componentBuilder);
    itemModelBuilder.extras = converterArgs;
    itemModelBuilder.layoutId = 2131624273;
    boolean visible = false;
    itemModelBuilder.visible = visible;
    itemModelBuilder.buildFlags |= 0x11000;
    List actions = itemModelBuilder.viewActions;
    // A text binder gets null, not the default TextContent, when its presence bit is clear: bit 2
    // gates primaryText and bit 4 gates secondaryText. For bitField0 = 2 the first binder gets
    // primaryText, or the default when the field is null, and the second binder gets null.
    ViewBinder[] viewActions = {new TextAction(2131429976, (((route3.bitField0 & 2) != 0)
      ? (route3.primaryText == null ? TextContent.DEFAULT_INSTANCE : route3.primaryText)
          : null))};
    // Each append re-reads viewActions and throws IllegalStateException if the builder left it
    // null.
    if (actions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    actions.addAll(Arrays.asList(viewActions));
    actions = itemModelBuilder.viewActions;
    viewActions = new ViewBinder[]{new TextAction(2131429974, (((route3.bitField0 & 4) != 0)
      ? (route3.secondaryText == null ? TextContent.DEFAULT_INSTANCE : route3.secondaryText)
          : null))};
    if (actions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    actions.addAll(Arrays.asList(viewActions));
    actions = itemModelBuilder.viewActions;
    viewActions = new ViewBinder[]{new ImageAction2(2131429975, (route3.sizes == null
      ? SizeList.DEFAULT_INSTANCE
          : route3.sizes))};
    if (actions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    actions.addAll(Arrays.asList(viewActions));
    actions = itemModelBuilder.viewActions;
    viewActions = new ViewBinder[]{new TextAction(2131429973, (((actionData.bitField0 & 64) != 0)
      ? (actionData.label == null ? TextContent.DEFAULT_INSTANCE : actionData.label)
          : null))};
    if (actions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    actions.addAll(Arrays.asList(viewActions));
    actions = itemModelBuilder.viewActions;
    // The icon button and the click binder target the same view id as the label text, so three
    // binders act on one view.
    viewActions = new ViewBinder[]{new IconButtonAction(2131429973, actionData)};
    if (actions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    actions.addAll(Arrays.asList(viewActions));
    List actions2 = itemModelBuilder.viewActions;
    ViewBinder[] array = new ViewBinder[1];
    // Bit 2048 of actionData selects primaryCommand; otherwise fallbackCommand is used, and each
    // defaults to Command.defaultInstance when null. For bitField0 = 64 the label is shown and
    // fallbackCommand is bound.
    array[0] = new ClickBinder(2131429973, ((actionData.bitField0 & 2048) != 0)
      ? (actionData.primaryCommand == null ? Command.defaultInstance : actionData.primaryCommand)
          : (actionData.fallbackCommand == null ? Command.defaultInstance : actionData.fallbackCommand), (ResolvedCache) dependencyProvider.dispatcherProvider.get());
    if (actions2 == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    actions2.addAll(Arrays.asList(array));
    DisplayItem[] array2 = {componentBuilder.build()};
    for (int i = 0; i <= 0; ++i) {
      if (array2[i] == null) {
        String message = StringConcat.concatInt(i, "at index ");
        throw new NullPointerException(message);
      }
    }
    return new ItemList(array2, 1);
  }
}
