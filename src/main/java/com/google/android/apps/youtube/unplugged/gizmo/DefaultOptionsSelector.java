/*
 * Option picker that shows a collapsed view with a title, a drop-down icon and possibly a
 * ButtonGroupSelector. On request it presents the full option list as a popup menu, a full-screen
 * fragment or a bottom sheet, according to selectorStyle. setOptionSelectorCompoundItem must be
 * called first: it stores the compound item and its nested options, which selectIndex, showOptions
 * and the button group all read. Button group clicks reach selectIndex through a
 * SelectionNotifier. selectIndex either routes an option's extension command or updates the title,
 * notifies onOptionSelectedListener and writes the index back into the compound item.
 */
package com.google.android.apps.youtube.unplugged.gizmo;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.R;

import java.util.List;

import javax.inject.Provider;

import unnamed.ActionKind;
import unnamed.BrowseFragment3;
import unnamed.ButtonGroupBinder;
import unnamed.ResolverCommandRouter;
import unnamed.ConfigFlags2;
import unnamed.ConfigSource;
import unnamed.DefaultOptionsSelectorBase;
import unnamed.DefaultValueHolder;
import unnamed.DisplayItem;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FlagState;
import unnamed.FlagValues;
import unnamed.FragmentTag;
import unnamed.IntCallback;
import unnamed.MenuItems;
import unnamed.MenuPopupWindow;
import unnamed.MenuPopupWindowFactory;
import unnamed.OptionsSelectorListener;
import unnamed.PlaybackIconMap;
import unnamed.PresentationMode;
import unnamed.SelectionColorReceiver;
import unnamed.SelectionNotifier;
import unnamed.SelectionRefresher;
import unnamed.SettingsNavigator;
import unnamed.ToolbarStyleInfo;
import unnamed.UnpluggedBottomSheet;
import unnamed.ViewUtils;
import unnamed.basz;
import unnamed.batd;

/** Default implementation of Options selection widget. */
public class DefaultOptionsSelector
        extends DefaultOptionsSelectorBase
        implements OptionsSelector, SelectionColorReceiver {
    private static final batd logger = batd.c();

    private final Context context;
    public ResolverCommandRouter commandRouter;
    /**
     * Links the first ButtonGroupSelector found in the collapsed layout to the options and the
     * selection listener; it is rebound whenever the layout is replaced.
     */
    private final ButtonGroupBinder selectionDelegate = new ButtonGroupBinder();
    private PresentationMode selectorStyle = PresentationMode.NONE;
    /**
     * Inflated by initViews during construction; setCollapsedLayout can replace it.
     */
    private int collapsedLayoutRes = 2131624656;
    private CharSequence fixedTitle;
    private DisplayItem compoundItem;
    private List<DisplayItem> options;
    private int selectedColor = Color.BLACK;
    /**
     * Views in the collapsed layout that accept selection colors, gathered once after each
     * inflation so colors can be forwarded without searching the hierarchy again.
     */
    private List selectorViews;
    /**
     * MIN_VALUE marks that nothing has been selected yet; showOptions passes the value on to the
     * menus unchanged.
     */
    private int selectedIndex = Integer.MIN_VALUE;
    public DefaultValueHolder fragmentFactory;
    public SettingsNavigator dialogController;
    public PlaybackIconMap iconResolver;
    public Provider bottomSheetProvider;
    public ConfigFlags2 itemContext;
    public IntCallback onOptionSelectedListener;

    public DefaultOptionsSelector(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public DefaultOptionsSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public DefaultOptionsSelector(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    /**
     * Runs from every constructor, after the context is stored, because inflation needs it.
     */
    private void initViews() {
        // Inflate the collapsed layout inside this view.
        LayoutInflater.from(context).inflate(collapsedLayoutRes, this, true);
        // Set the icon for it.
        ImageView selectorIcon = (ImageView) findViewById(R.id.selector_icon);
        if (selectorIcon != null) {
            selectorIcon.setImageResource(iconResolver.getControlIcon(ActionKind.ARROW_DROP_DOWN));
        }

        selectorViews = ViewUtils.findAllOfType(this, SelectionColorReceiver.class);
        this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        ButtonGroupBinder selectionDelegate = this.selectionDelegate;
        List buttonGroups = ViewUtils.findAllOfType(this, ButtonGroupSelector.class);
        // Only the first button group is used; the value is null when the layout has none.
        selectionDelegate.selector =
                !buttonGroups.isEmpty() ? (ButtonGroupSelector) buttonGroups.get(0) : null;
        selectionDelegate.bind();
    }

    /**
     * Skips this view because calling its own setSelectionColor would re-enter this method without
     * end.
     */
    private void notifyOtherSelectors() {
        if (selectorViews.isEmpty()) {
            return;
        }
        for (View childView : (List<View>) selectorViews) {
            if (childView == this) {
                continue;
            }
            ((SelectionColorReceiver) childView).setSelectionColor(selectedColor);
        }
    }

    @Override
    public void setSelectionColor(int color) {
        selectedColor = color;
        notifyOtherSelectors();
    }

    /**
     * Select item in specified index.
     *
     * @param index of item to be selected
     */
    public void selectIndex(int index) {
        // A null compoundItem means setOptionSelectorCompoundItem has not run; the call is logged
        // and returns without notifying anyone.
        if (compoundItem == null) {
            ((basz) ((basz) logger.d()).j("com/google/android/apps/youtube/unplugged/gizmo/DefaultOptionsSelector", "onSelectorItemSelected", 243, "DefaultOptionsSelector.java")).q("onSelectorItemSelected is called when nothing is set. This is considered a programming error");
            return;
        }
        // An out-of-range index skips the title update but still reaches the listener and the
        // stored state; for example, -1 with three options leaves the title unchanged and records
        // -1.
        if (options != null && index >= 0 && index < options.size()) {
            DisplayItem selectedItem = options.get(index);
            if (selectedItem.getExtension() != null) {
                // An option carrying an extension acts as a command: it is routed and the method
                // returns before the listener, selectedIndex or the compound item's state change.
                commandRouter.route(selectedItem.getExtension());
                return;
            }
            CharSequence title = options.get(index).getTitle();
            TextView textView = (TextView) findViewById(R.id.title);
            if (textView != null) {
                CharSequence fixedTitle = this.fixedTitle;
                // A fixed title, when set, replaces every option's title, so the label stays the
                // same across selections.
                textView.setText(fixedTitle != null ? fixedTitle : title);
                ConfigFlags2 itemContext = this.itemContext;
                if (itemContext != null) {
                    ExperimentConfig config = itemContext.flags.config;
                    if (config.offset + 25 >= 0) {
                        boolean enabled = FlagState.instance.enabled;
                    }
                    boolean enabled = FlagState.instance.enabled;
                    ConfigSource snapshot = config.snapshot;
                    if (snapshot != null) {
                        FlagValues flagValues = snapshot.getConfig().flagValues;
                        if (flagValues == null) {
                            flagValues = FlagValues.defaultInstance;
                        }
                        // Turns off all caps on the title when this flag is set to true.
                        ExperimentFlag flag = (ExperimentFlag) flagValues.flags.get(45373122L);
                        // Caps change only when the flag exists, holds a boolean (valueCase 1) and
                        // is true; otherwise the title keeps its current caps setting.
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            textView.setAllCaps(false);
                        }
                    }
                }
            }
        }
        if (onOptionSelectedListener != null) {
            onOptionSelectedListener.onValue(index);
        }

        // Kept here for showOptions and also written into the compound item's selection state.
        selectedIndex = index;
        DisplayItem compoundItem = this.compoundItem;
        if (!compoundItem.isCompound()) {
            throw new IllegalArgumentException();
        }
        compoundItem.getSelectionState().selectedIndex = selectedIndex;
    }

    @Override
    public PresentationMode getSelectorStyle() {
        return selectorStyle;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // Reporting Spinner's class name lets accessibility services present this view as a
        // drop-down.
        info.setClassName(Spinner.class.getName());
    }

    /**
     * Rebuilds only when the current layout is non-zero and the new one differs. It then
     * re-inflates, restores the icon, regathers the color receivers and rebinds the button group.
     */
    @Override
    public void setCollapsedLayout(int layoutRes) {
        if (collapsedLayoutRes != 0 && layoutRes != collapsedLayoutRes) {
            this.collapsedLayoutRes = layoutRes;
            this.removeAllViews();
            LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
            // Set the icon to be arrow drop down for collapsed layout.
            ImageView selectorIcon = (ImageView) findViewById(R.id.selector_icon);
            if (selectorIcon != null) {
                selectorIcon.setImageResource(iconResolver.getControlIcon(ActionKind.ARROW_DROP_DOWN));
            }
            selectorViews = ViewUtils.findAllOfType(this, SelectionColorReceiver.class);
            // Newly inflated receivers start with their own colors, so the stored color is pushed
            // to them at once.
            notifyOtherSelectors();
            ButtonGroupBinder selectionDelegate = this.selectionDelegate;
            List buttonGroups = ViewUtils.findAllOfType(this, ButtonGroupSelector.class);
            selectionDelegate.buttonGroup =
                    !buttonGroups.isEmpty() ? (ButtonGroupSelector) buttonGroups.get(0) : null;
            selectionDelegate.applyToButtonGroup();
        }
    }

    @Override
    public void setFixedTitle(CharSequence fixedTitle) {
        this.fixedTitle = fixedTitle;
    }

    /**
     * A single SelectionNotifier goes to both the delegate and any currently bound button group,
     * so button clicks end up in selectIndex.
     */
    @Override
    public void setOnOptionSelectedListener(IntCallback listener) {
        this.onOptionSelectedListener = listener;
        SelectionNotifier selectionNotifier = new SelectionNotifier(this);
        ButtonGroupBinder selectionDelegate = this.selectionDelegate;
        selectionDelegate.selectionListener = selectionNotifier;
        ButtonGroupSelector buttonGroup = selectionDelegate.buttonGroup;
        if (buttonGroup != null) {
            buttonGroup.optionSelectedListener = selectionNotifier;
        }
    }

    /**
     * The options are the item's nested items. Passing them to a bound button group rebuilds its
     * children. A non-compound item throws IllegalArgumentException before any state changes.
     */
    @Override
    public void setOptionSelectorCompoundItem(DisplayItem compoundItem) {
        if (!compoundItem.isCompound()) {
            throw new IllegalArgumentException();
        }
        this.compoundItem = compoundItem;
        if (!compoundItem.isCompound()) {
            throw new IllegalArgumentException();
        }
        this.options = compoundItem.getNestedItems();
        ButtonGroupBinder selectionDelegate = this.selectionDelegate;
        selectionDelegate.options = this.options;
        ButtonGroupSelector buttonGroup = selectionDelegate.buttonGroup;
        if (buttonGroup != null) {
            buttonGroup.setItems(this.options);
        }
    }

    @Override
    public void setSelectedIndex(int selectedIndex) {
        // Uses the same path as a user choice, so a programmatic selection also notifies the
        // listener and routes extension commands.
        selectIndex(selectedIndex);
    }

    @Override
    public void setSelectorStyle(PresentationMode style) {
        this.selectorStyle = style;
    }

    @Override
    public void showOptions(View anchorView, CharSequence fragmentTitle) {
        // Ordinal 3 shows an anchored popup menu, 2 a full-screen fragment and 1 a bottom sheet;
        // any other ordinal does nothing.
        switch (selectorStyle.ordinal()) {
            case 3:
                MenuPopupWindow menuPopupWindow =
                        ((MenuPopupWindowFactory) bottomSheetProvider).get();
                menuPopupWindow.setAnchorView(anchorView);
                menuPopupWindow.items = options;
                int checkIcon = menuPopupWindow.iconMap.getControlIcon(ActionKind.CHECK);
                // The check icon is attached to the item at selectedIndex, which marks the current
                // choice in the menu.
                menuPopupWindow.items =
                        MenuItems.markSelected(menuPopupWindow.items, selectedIndex, checkIcon);
                menuPopupWindow.selectionListener = new OptionsSelectorListener(this);
                menuPopupWindow.show();
                break;
            case 2:
                if (fragmentFactory == null) {
                    ((basz) ((basz) logger.d()).j("com/google/android/apps/youtube/unplugged/gizmo/DefaultOptionsSelector", "showFullScreenSelector", 178, "DefaultOptionsSelector.java")).q("Cannot show full screen selector, no fragment factory");
                    // Without a fragmentFactory the full-screen selector is not shown, and the
                    // call only logs.
                    return;
                }
                Bundle args = new Bundle();
                // The data bundle carries the title, and the separate argument bundle asks for a
                // locked orientation.
                args.putCharSequence("fragment_title", fragmentTitle);
                BrowseFragment3 browseFragment = new BrowseFragment3();
                browseFragment.setData(args);
                Bundle arg = new Bundle();
                arg.putBoolean("LOCK_ORIENTATION_KEY", true);
                browseFragment.setArguments(arg);
                browseFragment.selectedItem = null;
                browseFragment.items = options;
                browseFragment.multiSelect = false;
                browseFragment.removeHeaderOption();
                browseFragment.toolbarStyle = ToolbarStyleInfo.MODAL;
                // The fragment background takes the current selection color.
                browseFragment.backgroundColor = selectedColor;
                browseFragment.selectionCallback = new SelectionRefresher(this);
                dialogController.removeFragment(browseFragment);
                break;
            case 1:
                UnpluggedBottomSheet menuSheet = new UnpluggedBottomSheet();
                menuSheet.items = options;
                // Receives MIN_VALUE when no option has been selected yet.
                menuSheet.position = selectedIndex;
                menuSheet.dismissListener = new OptionsSelectorListener(this);
                dialogController.showFragment(menuSheet, FragmentTag.OPTIONS_SELECTOR);
                break;
            default:
                break;
        }
    }
}
