/*
 * Shows a menu in one of three ways: it runs the renderer's own command, it defers to
 * MenuController's showMenu, or it fills a ListPopupWindow sized to fit its widest item. showMenu
 * checks the command case first. It then checks an experiment flag and the sheet check in
 * ContextualSheetPopup, and builds the list popup itself only when both decline. On that path
 * menuItems is refilled from the renderer and every item view is measured through menuAdapter
 * inside popupContainer. The widest width is then rounded up to whole units of a dimension
 * resource before the popup is shown at anchorView.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;

import com.google.android.libraries.youtube.rendering.ui.InnerTubePresenterViewPoolSupplier;

import j$.util.Optional;
import dagger.Lazy;
import com.google.common.collect.ImmutableList;

public final class ListPopupMenuController extends MenuController {
    private final Context context;
    /**
     * Scratch parent handed to the adapter's getView while measuring; this class creates it once
     * and never attaches it to a visible layout.
     */
    private final FrameLayout popupContainer;
    private final CommandRouter renderer;
    /**
     * The first Optional passed to the constructor; the list-popup path calls get on it, so it
     * must be present there.
     */
    private final Optional optionalMenuData;
    /**
     * The fifth Optional passed to the constructor, which is also handed to the superclass;
     * showMenu reads FlagValues from it.
     */
    private final Optional sortFilterState;

    public ListPopupMenuController(Context context, CommandRouter renderer, InnerTubePresenterViewPoolSupplier innerTubePresenterViewPoolSupplier, StateHolder stateHolder, Lazy cardContentRenderers, ChildAdapterFactory childAdapterFactory, FeatureGate featureGate, DismissSelectorControllerFactory dismissSelectorControllerFactory, DismissSelectorUiControllerFactory dismissSelectorUiControllerFactory, IdSet idSet, ViewFactory viewFactory, Optional optional, Optional optional2, Optional optional3, Optional optional4, Optional optional5, ContextualSheetFactory contextualSheetFactory, ContextualSheetPopupFactory contextualSheetPopupFactory) {
        super(context, renderer, innerTubePresenterViewPoolSupplier, stateHolder, cardContentRenderers, childAdapterFactory, featureGate, dismissSelectorControllerFactory, dismissSelectorUiControllerFactory, idSet, viewFactory, optional, optional2, optional3, optional4, optional5, contextualSheetFactory, contextualSheetPopupFactory);
        this.context = context;
        this.sortFilterState = optional5;
        this.popupContainer = new FrameLayout(context);
        this.renderer = renderer;
        this.optionalMenuData = optional;
    }

    @Override
    public final void showMenu(MenuRenderer menuRenderer, View anchorView, Object tag, InteractionLogger interactionLogger) {
        // A renderer that carries its own command runs it instead of opening a menu
        if (menuRenderer.useCommand && (menuRenderer.bitField0 & 131072) != 0) {
            // tag and interactionLogger are stored on the controller even on the command path,
            // before the command runs.
            this.tag = tag;
            this.interactionLogger = interactionLogger;
            CommandRouter renderer = this.renderer;
            Command command = menuRenderer.command;
            // A missing command becomes Command.defaultInstance, so execute never receives null.
            renderer.execute(command == null ? Command.defaultInstance : command);
            return;
        }
        // sortFilterState must be present, because get() on an empty Optional throws
        // NoSuchElementException before any menu is shown.
        Optional optional2 = this.sortFilterState;
        optional2.isPresent();
        FlagValues sortFilterState = (FlagValues) optional2.get();
        if (sortFilterState.startOffset + 128 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource sortFilterPolicy = sortFilterState.snapshot;
        // With no snapshot the flag check is skipped and the choice passes to the sheet check
        // below.
        if (sortFilterPolicy != null) {
            ExperimentConfig experimentConfig = sortFilterPolicy.getConfig().experimentConfig;
            if (experimentConfig == null) {
                // A missing experimentConfig falls back to the default instance, so the flag
                // lookup never reads from null.
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45748489L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // The flag counts as on only if it exists, its valueCase is 1 and its value is Boolean
            // true; in that case MenuController draws the menu instead.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue()) {
                super.showMenu(menuRenderer, anchorView, tag, interactionLogger);
                return;
            }
        }

        Context context = this.context;
        // When shouldUseSheet returns true, the list popup is skipped and control falls through to
        // super.showMenu at the end.
        if (!ContextualSheetPopup.shouldUseSheet(context, (ClientFlags) optional2.orElse(null), 2)) {
            NotifyingList s = this.menuItems;
            ListPopupWindow popupWindow = getListPopupWindow();
            // Clearing first keeps items from an earlier menu from mixing with this renderer's
            // items.
            s.clear();

            Optional optional = this.optionalMenuData;
            // get() throws NoSuchElementException if optionalMenuData is empty, so this path needs
            // it present.
            optional.isPresent();
            optional.get();

            ImmutableList cardItems = CardItemUtils.buildAllCardItems(menuRenderer);
            // Appending at the current size, which is 0 right after clear, keeps the card items in
            // the renderer's order.
            s.addAll(s.items.size(), cardItems);

            this.tag = tag;
            this.interactionLogger = interactionLogger;
            MenuItemAdapter cardListKotlinAdapter = this.menuAdapter;

            FrameLayout parentView = this.popupContainer;

            int loaded = ScreenUtils.LOADED;
            context.getClass();
            // AT_MOST mode (Integer.MIN_VALUE) lets each item be as wide as it wants, up to the
            // screen width; the height spec of 0 in the measure call below is UNSPECIFIED.
            int w = View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels, Integer.MIN_VALUE);
            int size = cardListKotlinAdapter.itemSource.count();
            int maxWidth = 0;
            int k = 0;
            View view = null;
            // Measure every item to find the widest one
            for (int i = 0; i < size; i++) {
                Object listItem = cardListKotlinAdapter.itemSource.getItem(i);

                // A view type is the item's registry index plus one, or 0 for an unregistered
                // item. A view is reused as convertView only while the type matches the previous
                // item's, so for types 1, 1, 2 the second item reuses the first view and the third
                // gets null.
                int a = cardListKotlinAdapter.typeRegistry.indexOf(listItem);
                if (a != -1) {
                    a = a + 1;
                } else {
                    a = 0;
                }
                if (a != k) {
                    view = null;
                    k = a;
                }

                View e = cardListKotlinAdapter.getView(i, view, parentView);
                e.measure(w, 0);
                int measuredWidth = e.getMeasuredWidth();
                if (measuredWidth > maxWidth) {
                    maxWidth = measuredWidth;
                }
                view = e;
            }

            // A dimension resource in pixels, divided by density below to give the width unit in
            // dp.
            float f = context.getResources().getDimension(2131166538);
            DisplayMetrics p1 = context.getResources().getDisplayMetrics();
            p1.getClass();
            float gripWidthDp = f / p1.density;
            p1.getClass();
            // Both the widest item and the unit get +0.5 dp before the division below.
            float cardWidthDp = maxWidth / p1.density + 0.5f;
            float swipeGripWidthDp = gripWidthDp + 0.5f;

            // The menu width is the widest item rounded up to whole units. Example: with density
            // 2, a 112 px unit and a 300 px widest item, the unit is 56.5 dp and the content is
            // 150.5 dp; ceil(2.66) = 3 units gives 169.5 dp.
            float num_cards_per_row = (float) Math.ceil(cardWidthDp / swipeGripWidthDp);
            context.getClass();
            DisplayMetrics screenMetrics = context.getResources().getDisplayMetrics();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            screenMetrics.getClass();
            int screenWidthDp = (int) (screenWidth / screenMetrics.density + 0.5f);

            float menuWidthDp = num_cards_per_row * swipeGripWidthDp;
            // A menu wider than the screen in dp loses a single unit; on a 360 dp screen the 169.5
            // dp example stays unchanged.
            if (menuWidthDp > screenWidthDp) {
                menuWidthDp -= swipeGripWidthDp;
            }
            // The popup is never narrower than 1.5 units, which is 84.75 dp in the example; the
            // final width there is 169.5 × 2 = 339 px.
            float popupWidthDp = menuWidthDp < swipeGripWidthDp * 1.5 ? 1.5f * swipeGripWidthDp : menuWidthDp;

            p1.getClass();
            popupWindow.setWidth((int) (popupWidthDp * p1.density));
            popupWindow.setDropDownGravity(8388661);
            // The anchor is set before show so the popup is placed relative to anchorView.
            popupWindow.setAnchorView(anchorView);
            popupWindow.show();
            return;
        }
        super.showMenu(menuRenderer, anchorView, tag, interactionLogger);
    }
}
