/*
 * Builds and drives the floating text-selection toolbar for a SelectionController.
 * onCreateActionMode adds the fixed copy, share, select-all and search items, and
 * onPrepareActionMode rebuilds the dynamic classification and process-text groups each time the
 * mode is prepared. onActionItemClicked routes taps back to the controller. Most paths cast the
 * handler to SelectionController to read layout text, selection bounds, the TextClassification
 * stored in contextObject and the bounding rectangles shared with the controller. onGetContentRect
 * turns the selection bounds into view coordinates for positioning, and onDestroyActionMode clears
 * actionMode and handleDragged.
 */
package unnamed;

import android.app.Activity;
import android.app.RemoteAction;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.text.Layout;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.textclassifier.TextClassification;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

import j$.util.Objects;

import java.util.List;

final class TextActionModeCallback extends ActionMode.Callback2 {
    /**
     * Receives the copy, share, search and reset calls; it is also cast to SelectionController
     * wherever selection state is needed.
     */
    private final SelectionActionHandler selectionController;

    public TextActionModeCallback(SelectionActionHandler selectionController) {
        this.selectionController = selectionController;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int itemId = item.getItemId();

        // ActionItemHelper gets the first chance at every click. When it reports the item handled,
        // none of the id checks below run.
        if (ActionItemHelper.handleClick(selectionController, item, mode)) {
            return true;
        }

        // Process-text entries (ids 20000..20999) carry their own intent.
        if (itemId >= 0x00004E20 && itemId < 0x00005208) {
            Intent intent = item.getIntent();
            if (intent != null) {
                Context context = ((SelectionController) selectionController).services.getContext();
                try {
                    context.startActivity(intent);
                } catch (RuntimeException ignored) {
                }
            }
            mode.finish();
            return true;
        }

        if (itemId == android.R.id.copy) {
            selectionController.copySelection();
            mode.finish();
            return true;
        }

        if (itemId == android.R.id.shareText) {
            selectionController.shareSelection();
            mode.finish();
            return true;
        }

        // Select all keeps the mode open. It sets selectionMode 4 and selects 0..length, and
        // onPrepareActionMode then hides this item once the range covers the whole text. With no
        // layout text, the click is still consumed.
        if (itemId == android.R.id.selectAll) {
            SelectionController controller = (SelectionController) selectionController;
            Layout layout = controller.paintUnit.layout;
            CharSequence text = layout == null ? null : layout.getText();
            if (text != null) {
                int length = text.length();
                controller.selectionMode = 4;
                controller.setSelectionRange(0, length);
            }
            return true;
        }

        // Matches the search item id added in onCreateActionMode.
        if (itemId == 0x7F0B038F) {
            selectionController.webSearchSelection();
            mode.finish();
            return true;
        }

        // Unrecognised ids return false, leaving the click unconsumed.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Orders 5, 7, 8 and 13 place these fixed items after the classification primary action
        // (order 0). They also sit before its secondary actions (order 49 and up) and the
        // process-text entries (order 100 and up).
        MenuItem copyItem = menu.add(0, android.R.id.copy, 5, android.R.string.copy);
        copyItem.setAlphabeticShortcut('c');
        copyItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        MenuItem shareItem = menu.add(0, android.R.id.shareText, 7, 0x7F1401C3);
        shareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        MenuItem selectAllItem = menu.add(0, android.R.id.selectAll, 8, android.R.string.selectAll);
        selectAllItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        MenuItem searchItem = menu.add(0, 0x7F0B038F, 13, 0x7F1401C4);
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        // handleDragged is read before it is cleared, so the decision below uses the value it had
        // while the mode was live.
        boolean handleDragged = false;
        SelectionController controller = null;
        if (selectionController instanceof SelectionController) {
            controller = (SelectionController) selectionController;
            handleDragged = controller.handleDragged;
        } else {
            controller = (SelectionController) selectionController;
        }

        controller.actionMode = null;
        controller.handleDragged = false;

        // With granularity 1, closing the toolbar also resets the selection, except when
        // handleDragged was set.
        if (controller.granularity == 1 && !handleDragged) {
            selectionController.reset();
        }
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        SelectionController controller = (SelectionController) selectionController;
        TextLayoutNode paintUnit = controller.paintUnit;
        Layout layout = paintUnit.layout;

        RectF rect;
        // A collapsed selection or a missing layout falls back to contentBounds. An empty
        // rectangle there becomes null, so outRect is emptied below.
        if (layout == null || controller.selectionStart == controller.selectionEnd) {
            rect = controller.contentBounds;
            if (rect.isEmpty()) {
                rect = null;
            }
        } else {
            // When needsRedraw is set, the selection outline is recomputed into handlePath and its
            // exact bounds are stored in handleBounds; otherwise handleBounds copies
            // contentBounds. Both objects belong to the controller and are overwritten here.
            if (controller.needsRedraw) {
                Path path = controller.handlePath;
                path.reset();
                layout.getSelectionPath(controller.selectionStart, controller.selectionEnd, path);

                RectF handleBounds = controller.handleBounds;
                handleBounds.setEmpty();
                path.computeBounds(handleBounds, true);
            } else {
                controller.handleBounds.set(controller.contentBounds);
            }
            rect = controller.handleBounds;
        }

        if (rect != null) {
            float layoutLeft = paintUnit.left;
            float paddingLeft = paintUnit.paddingLeft;
            float layoutTop = paintUnit.top;
            float paddingTop = paintUnit.paddingTop;

            // Layout-space values are shifted by the layout origin plus padding. For example,
            // rect.left 10.6 with left 5.5 and paddingLeft 4 gives 11 + (int) 9.5 = 20.
            int left = Math.round(rect.left) + (int) (layoutLeft + paddingLeft);
            int top = Math.round(rect.top) + (int) (layoutTop + paddingTop);
            int right = Math.round(rect.right) + (int) (layoutLeft + paddingLeft);
            int bottom = Math.round(rect.bottom) + (int) (layoutTop + paddingTop);

            outRect.set(left, top, right, bottom);
        } else {
            outRect.setEmpty();
        }

        // Further translation applies only when the owner is a View, differs from the given view,
        // and the given view is a ViewGroup; otherwise outRect is left as computed.
        PaintUnitOwner owner = paintUnit.owner;
        if (!(owner instanceof View)) {
            return;
        }

        View innerView = (View) owner;
        if (Objects.equals(innerView, view)) {
            return;
        }

        if (!(view instanceof ViewGroup)) {
            return;
        }

        // Translate into the coordinates of the given ancestor view.
        ViewGroup viewGroup = (ViewGroup) view;
        // Walks up the owner's parents and calls offsetDescendantRectToMyCoords only if the given
        // ViewGroup is an ancestor. If no parent matches, outRect is left unchanged.
        ViewParent parent = innerView.getParent();
        while (parent != null) {
            if (parent.equals(viewGroup)) {
                viewGroup.offsetDescendantRectToMyCoords(innerView, outRect);
                return;
            }
            parent = parent.getParent();
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Group 999 and the textAssist item are removed first, so repeated prepare calls (such as
        // after invalidate()) replace the classification actions instead of adding duplicates.
        menu.removeGroup(999);
        menu.removeItem(android.R.id.textAssist);

        SelectionController controller = (SelectionController) selectionController;
        Object contextObject = controller.contextObject;
        if (contextObject instanceof TextClassification) {
            TextClassification classification = (TextClassification) contextObject;
            List<RemoteAction> actions = classification.getActions();
            Context context = controller.services.getContext();
            for (int i = 0; i < actions.size(); i++) {
                RemoteAction action = actions.get(i);
                if (!action.isEnabled()) {
                    continue;
                }

                // Only the action at index 0, when enabled, becomes the always-shown textAssist
                // item, so a disabled first action yields no primary item. Later enabled actions
                // go to overflow group 999 with id i + 10000 and order i + 49; index 2 gets id
                // 10002 and order 51. Icon failures are caught, so the item keeps its title either
                // way.
                if (i == 0) {
                    MenuItem primaryMenuItem = menu.add(0, android.R.id.textAssist, 0, action.getTitle());
                    try {
                        Icon icon = action.getIcon();
                        Drawable drawable = icon.loadDrawable(context);
                        primaryMenuItem.setIcon(drawable);
                    } catch (RuntimeException ignored) {
                    }
                    primaryMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                } else {
                    MenuItem secondaryMenuItem = menu.add(999, i + 10000, i + 49, action.getTitle());
                    try {
                        Icon icon = action.getIcon();
                        Drawable drawable = icon.loadDrawable(context);
                        secondaryMenuItem.setIcon(drawable);
                    } catch (RuntimeException ignored) {
                    }
                    secondaryMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
                }
            }
        }

        // Group 998 is cleared for the same reason, before the process-text entries are rebuilt.
        menu.removeGroup(998);

        Context context = controller.services.getContext();
        int index = 0;
        Context baseContext = context;
        // Unwraps ContextWrapper layers until it reaches an Activity or a context that is not a
        // wrapper. packageManager stays null unless an Activity was found.
        while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }

        // Process-text entries are only offered when hosted in an Activity.
        PackageManager packageManager = baseContext instanceof Activity ? context.getPackageManager() : null;
        if (packageManager != null) {
            Layout layout = controller.paintUnit.layout;
            CharSequence text = layout == null ? null : layout.getText();
            int start = controller.selectionStart;
            int end = controller.selectionEnd;

            // Nothing is added when the text is missing or the selection is empty. Reversed bounds
            // are normalised, so a selection from 9 to 3 sends characters 3..9.
            if (text != null && start != end) {
                int rangeStart = Math.min(start, end);
                int rangeEnd = Math.max(start, end);
                CharSequence selection = text.subSequence(rangeStart, rangeEnd);
                String selectedText = selection.toString();

                Intent intent = new Intent("android.intent.action.PROCESS_TEXT").setType("text/plain");
                List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);

                String packageName = context.getPackageName();
                for (int i = 0; i < activities.size(); i++) {
                    ResolveInfo resolveInfo = activities.get(i);
                    // A resolving activity is kept when it belongs to this package. It is also
                    // kept when it is exported and either needs no permission or its permission
                    // check returns 0.
                    boolean isSameApp = packageName.equals(resolveInfo.activityInfo.packageName);
                    boolean isExportedAndPermitted = resolveInfo.activityInfo.exported &&
                            (resolveInfo.activityInfo.permission == null ||
                                    PermissionHelper.checkSelfPermission(context, resolveInfo.activityInfo.permission) == 0);

                    if (!isSameApp && !isExportedAndPermitted) {
                        continue;
                    }

                    CharSequence label = resolveInfo.loadLabel(packageManager);
                    // Each entry carries an explicit PROCESS_TEXT intent aimed at its own
                    // activity, holding the selected text and the read-only flag;
                    // onActionItemClicked launches it.
                    Intent processTextIntent = new Intent("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain")
                            .putExtra("android.intent.extra.PROCESS_TEXT", selectedText)
                            .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", true)
                            .setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);

                    // index counts only kept entries, so ids stay contiguous from 20000 and orders
                    // from 100 even when some resolvers are skipped.
                    MenuItem menuItem = menu.add(998, index + 20000, index + 100, label);
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
                    menuItem.setIntent(processTextIntent);
                    try {
                        Drawable icon = resolveInfo.loadIcon(packageManager);
                        if (icon != null) {
                            menuItem.setIcon(icon);
                        }
                    } catch (RuntimeException ignored) {
                    }
                    index++;
                }
            }
        }

        MenuItem selectAllItem = menu.findItem(android.R.id.selectAll);
        if (selectAllItem != null) {
            controller = (SelectionController) selectionController;
            Layout layout = controller.paintUnit.layout;
            CharSequence text = layout == null ? null : layout.getText();
            int start = controller.selectionStart;
            int end = controller.selectionEnd;
            // Select all is hidden only when the selection already spans the whole text, in either
            // direction. With text of length 12 and bounds 12 and 0 it is hidden; with no text it
            // stays visible.
            boolean enabled = text == null || !(Math.min(start, end) == 0 && Math.max(start, end) == text.length());
            selectAllItem.setVisible(enabled);
        }

        return true;
    }
}
