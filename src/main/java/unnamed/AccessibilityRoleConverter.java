/*
 * Copies an accessibility ResolverItem onto the component builder that the binder exposes. It
 * fills the builder's ElementsOptions, ElementsRenderOptions and ElementsFlags, and creates each
 * nested object only when it is still null, so every step shares one options tree per builder.
 * bind sets the label, description and name when they are present. It also sets a checked state
 * for locked items, a role-derived widget class name and state description, and a visibility
 * value. applyCheckedState repeats only the checked-state step, and only for checkbox, radio and
 * switch binders.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import android.content.res.Resources;
import android.text.TextUtils;

/**
 * Accessibility converter.
 */
public final class AccessibilityRoleConverter implements ElementsComponentHandler {
  /**
   * Injected through the constructor; it decides whether role 13 gets a state description in bind.
   */
  private final boolean checkable;

  /**
   * The argument must be a Present holding a Boolean, or the casts throw ClassCastException; a
   * null held value makes the unboxing throw NullPointerException.
   */
  public AccessibilityRoleConverter(final Optional optional) {
    this.checkable = (Boolean) ((Present) optional).a;
  }

  /**
   * Does nothing unless the binder is a checkbox, radio or switch and the item is locked; then
   * checkedState becomes 1 for an enabled item and 2 otherwise.
   */
  public static void applyCheckedState(final ResolverItem resolverItem, final ElementsBinder2 binder) {
    if ((binder.isCheckbox() || binder.isRadio() || binder.isSwitch()) && resolverItem.isLocked()) {
      final Component.Builder command = binder.getCommand();
      final boolean enabled = resolverItem.isEnabled();
      if (command.actionResult.elementsOptions == null) {
        command.actionResult.elementsOptions = new ElementsOptions(0);
      }
      ElementsOptions elementsOptions = command.actionResult.elementsOptions;
      if (elementsOptions.renderOptions == null) {
        elementsOptions.renderOptions = new ElementsRenderOptions();
      }
      elementsOptions.renderOptions.checkedState = enabled ? 1 : 2;
    }
  }

  @Override
  public final ExtensionField getExtensionField() {
    return ResolverItem.EXTENSION;
  }

  @Override
  public final void attach(final ElementsBinder2 elementsBinder) {
  }

  /**
   * The payload must be a ResolverItem. Null or empty strings fail TextUtils.isEmpty and are
   * skipped, so they never overwrite a label, description or name already on the builder.
   */
  @Override
  public final void bind(final ComponentContext renderContext, final ConversionContext conversionContext, final String s, final HasOptions hasOptions, final Object o, final ElementsBinder2 elementsBinder, final ConversionModifier conversionModifier) {
    final ResolverItem resolverItem = (ResolverItem) o;
    final Component.Builder command = elementsBinder.getCommand();
    final String name = resolverItem.getName();
    final String description = resolverItem.getDescription();
    // This initial value survives only for getVersion() of 4, the case that leaves it untouched;
    // every other version overwrites it below.
    int visibility = 2;
    if (!TextUtils.isEmpty((CharSequence) resolverItem.getTitle())) {
      final String title = resolverItem.getTitle();
      if (command.actionResult.elementsOptions == null) {
        command.actionResult.elementsOptions = new ElementsOptions(0);
      }
      ElementsOptions elementsOptions = command.actionResult.elementsOptions;
      elementsOptions.presentFlags |= 0x2;
      elementsOptions.label = title;
    }
    if (!TextUtils.isEmpty((CharSequence) description)) {
      command.setDescription(description);
    }
    if (!TextUtils.isEmpty((CharSequence) name)) {
      if (command.actionResult.elementsOptions == null) {
        command.actionResult.elementsOptions = new ElementsOptions(0);
      }
      ElementsOptions elementsOptions2 = command.actionResult.elementsOptions;
      if (elementsOptions2.renderOptions == null) {
        elementsOptions2.renderOptions = new ElementsRenderOptions();
      }
      ElementsRenderOptions elementsRenderOptions = elementsOptions2.renderOptions;
      elementsRenderOptions.presenceBits |= 0x400000000L;
      elementsRenderOptions.name = name;
    }
    // Unlike applyCheckedState, this runs for any binder kind once the item is locked.
    if (resolverItem.isLocked()) {
      final boolean enabled2 = resolverItem.isEnabled();
      if (command.actionResult.elementsOptions == null) {
        command.actionResult.elementsOptions = new ElementsOptions(0);
      }
      ElementsOptions elementsOptions3 = command.actionResult.elementsOptions;
      if (elementsOptions3.renderOptions == null) {
        elementsOptions3.renderOptions = new ElementsRenderOptions();
      }
      ElementsRenderOptions elementsRenderOptions2 = elementsOptions3.renderOptions;
      if (enabled2) {
        elementsRenderOptions2.checkedState = 1;
      } else {
        elementsRenderOptions2.checkedState = 2;
      }
    }
    final String title2 = resolverItem.getTitle();
    // The tag is written only for an enabled item with a non-empty title; otherwise setTag is not
    // called at all.
    if (!TextUtils.isEmpty(title2) && resolverItem.isEnabled()) {
      elementsBinder.setTag(2131428228, title2);
    }
    // role holds an item value, not an index. It starts at 2, which maps to no class name, and
    // only the item values 3, 5, 12, 13, 15 and 16 can replace it.
    int role = 2;
    boolean selected = false;
    // Item 8 sets actionRole to 2, item 11 marks selected, item 14 sets isPrimary, and the role
    // candidates keep the largest value seen; other values are ignored. For items [3, 13, 11],
    // role goes from 2 to 3 to 13 and selected becomes true.
    for (int i = 0; i < resolverItem.getCount(); ++i) {
      final int item = resolverItem.getItemAt(i);
      final int index = item - 1;
      if (index != 2 && index != 4) {
        if (index == 7) {
          if (command.actionResult.elementsOptions == null) {
            command.actionResult.elementsOptions = new ElementsOptions(0);
          }
          ElementsOptions elementsOptions4 = command.actionResult.elementsOptions;
          if (elementsOptions4.renderOptions == null) {
            elementsOptions4.renderOptions = new ElementsRenderOptions();
          }
          elementsOptions4.renderOptions.actionRole = 2;
          continue;
        }
        switch (index) {
          case 10: {
            selected = true;
            continue;
          }
          case 11:
          case 12:
          case 14:
          case 15: {
            break;
          }
          case 13: {
            if (command.actionResult.elementsOptions == null) {
              command.actionResult.elementsOptions = new ElementsOptions(0);
            }
            ElementsOptions elementsOptions5 = command.actionResult.elementsOptions;
            if (elementsOptions5.renderOptions == null) {
              elementsOptions5.renderOptions = new ElementsRenderOptions();
            }
            elementsOptions5.renderOptions.isPrimary = 1;
            continue;
          }
          default: {
            continue;
          }
        }
      }
      // Keeps the highest role value seen so far.
      if (index > role - 1) {
        role = item;
      }
    }
    String className;
    // Role 3 maps to Button, 5 to ImageView, 12 to Spinner, 13 to RadioButton, 15 to
    // CompoundButton and 16 to ToggleButton; role 2 or any other value leaves the class name
    // unset.
    switch (role - 1) {
      case 14: {
        className = "android.widget.CompoundButton";
        break;
      }
      case 15: {
        className = "android.widget.ToggleButton";
        break;
      }
      case 12: {
        className = "android.widget.RadioButton";
        break;
      }
      case 11: {
        className = "android.widget.Spinner";
        break;
      }
      case 4: {
        className = "android.widget.ImageView";
        break;
      }
      case 2: {
        className = "android.widget.Button";
        break;
      }
      default: {
        className = null;
        break;
      }
    }
    if (className != null) {
      if (command.actionResult.elementsOptions == null) {
        command.actionResult.elementsOptions = new ElementsOptions(0);
      }
      ElementsOptions elementsOptions6 = command.actionResult.elementsOptions;
      if (elementsOptions6.renderOptions == null) {
        elementsOptions6.renderOptions = new ElementsRenderOptions();
      }
      ElementsRenderOptions elementsRenderOptions4 = elementsOptions6.renderOptions;
      elementsRenderOptions4.presenceBits |= 0x400000L;
      elementsRenderOptions4.className = className;
    }
    // These roles always get AccessibilityParameters carrying the selected flag. Role 16 always
    // has a state description, role 13 only when checkable is true, and role 15 never has one.
    if (role == 13 || role == 15 || role == 16) {
      final Resources resources = renderContext.getAndroidContext().getResources();
      String stateDescription = null;
      if (this.checkable && role == 13) {
        stateDescription = resources.getString(selected ? 2132017602 : 2132017601);
      } else if (role == 16) {
        stateDescription = resources.getString(selected ? 2132017606 : 2132017605);
      }
      elementsBinder.setAccessibility(new AccessibilityParameters(selected, stateDescription));
    }
    // Version 2 gives visibility 1, 3 gives 8, 4 keeps the initial 2, 5 gives 4, and any other
    // version gives 0.
    switch (resolverItem.getVersion() - 1) {
      case 1: {
        visibility = 1;
        break;
      }
      case 2: {
        visibility = 8;
        break;
      }
      case 3: {
        break;
      }
      case 4: {
        visibility = 4;
        break;
      }
      default: {
        visibility = 0;
        break;
      }
    }
    // Visibility and its presence bit are written on every bind, even when no earlier step touched
    // the options.
    if (command.actionResult.elementsOptions == null) {
      command.actionResult.elementsOptions = new ElementsOptions(0);
    }
    ElementsOptions elementsOptions7 = command.actionResult.elementsOptions;
    if (elementsOptions7.flags == null) {
      elementsOptions7.flags = new ElementsFlags(0);
    }
    ElementsFlags elementsFlags = elementsOptions7.flags;
    elementsFlags.presentFlags |= 0x1;
    elementsFlags.visibility = visibility;
  }

  @Override
  public final void unbind(final ComponentContext renderContext, final ConversionContext conversionContext, final Object o, final ElementsBinder2 elementsBinder) {
    throw null;
  }
}
