/*
 * Builds an alert dialog's views from state held in an AlertController. The constructor picks a
 * theme and creates the controller bound to this dialog and its window. onCreate then inflates the
 * controller's layout and fills in or hides the title, message, custom view, list and up to three
 * buttons. The controller's content fields must be set before onCreate runs, because onCreate
 * reads them only once; setTitle is the one path here that also updates a title view that is
 * already shown. Key events go to the controller's scroll view first and reach the dialog's own
 * handling only when the scroll view does not consume them.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertController$RecycleListView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;

public class AlertDialogCompat extends AppCompatDialog implements DialogInterface {
    /**
     * Holds all of the dialog's content, and onCreate writes the views it finds back into it
     * (scroll view, message, buttons, title, icon), so those fields stay null until the dialog is
     * created.
     */
    public final AlertController controller;

    protected AlertDialogCompat(Context context, int themeResId) {
        // The theme has to be known before the super call, so it comes from a static helper;
        // getContext and getWindow are only usable after super returns, so the controller is built
        // second.
        super(context, resolveThemeResId(context, themeResId));
        controller = new AlertController(getContext(), this, getWindow());
    }

    // Ids without a package byte are not real themes; fall back to the theme attribute.
    private static int resolveThemeResId(Context context, int resId) {
        // For resId 0, 0 >>> 24 is 0, so the theme attribute is looked up; any id with a nonzero
        // top byte is returned unchanged. The unsigned shift means a negative id gives a positive
        // top byte and is kept.
        if (resId >>> 24 <= 0) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(2130968644, typedValue, true);
            return typedValue.resourceId;
        } else {
            return resId;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertController alertController = controller;
        int layoutResource = alertController.mButtonPanelSideLayout;
        // The content view is set first because every window and panel lookup below depends on
        // this layout being in place.
        alertController.mDialog.setContentView(alertController.mAlertDialogLayout);
        Window window = alertController.mWindow;
        View parentPanel = window.findViewById(2131429195);
        View defaultTopPanel = parentPanel.findViewById(2131429952);
        View defaultContentPanel = parentPanel.findViewById(2131427934);
        View defaultButtonPanel = parentPanel.findViewById(2131427731);
        ViewGroup customContainer = (ViewGroup) parentPanel.findViewById(2131427991);
        // A view set directly takes precedence over a layout id. The layout is inflated against
        // the custom container only for its layout params (attach false) and is added to an inner
        // frame further down.
        View view = alertController.mView;
        boolean hasCustom = false;
        if (view == null) {
            if (alertController.mViewLayoutResId != 0) {
                view = LayoutInflater.from(alertController.mContext).inflate(alertController.mViewLayoutResId, customContainer, false);
            } else {
                view = null;
            }
        }
        if (view != null) {
            hasCustom = true;
        }
        boolean addToParent = true;
        // The window flag is set unless there is a custom view and AlertController.canTextInput
        // accepts it, so a dialog with no custom view always gets the flag.
        if (!hasCustom || !AlertController.canTextInput(view)) {
            window.setFlags(131072, 131072);
        }
        if (hasCustom) {
            ((FrameLayout) window.findViewById(2131427990)).addView(view, new ViewGroup.LayoutParams(-1, -1));
            boolean shown = alertController.mViewSpacingSpecified;
            // With both a custom view and a list, the custom container's weight is set to 0 so
            // that it no longer takes a share of the spare height.
            if (alertController.mListView != null) {
                ((LinearLayoutCompatParams) customContainer.getLayoutParams()).weight = 0.0f;
            }
        } else {
            customContainer.setVisibility(8);
        }
        // A custom view may carry its own top, content and button panels under the same ids.
        // resolvePanel chooses between each custom panel and the default one from the parent
        // panel, and the rest of onCreate works on whichever it returns.
        View customTopPanel = customContainer.findViewById(2131429952);
        View customContentPanel = customContainer.findViewById(2131427934);
        View customButtonPanel = customContainer.findViewById(2131427731);
        ViewGroup topPanel = AlertController.resolvePanel(customTopPanel, defaultTopPanel);
        ViewGroup contentPanel = AlertController.resolvePanel(customContentPanel, defaultContentPanel);
        ViewGroup buttonPanel = AlertController.resolvePanel(customButtonPanel, defaultButtonPanel);
        // The scroll view is stored on the controller so that onKeyDown and onKeyUp can route key
        // events to it.
        alertController.mScrollView = (NestedScrollView) alertController.mWindow.findViewById(2131429501);
        alertController.mScrollView.setFocusable(false);
        NestedScrollingChildHelper nestedScrollingHelper = alertController.mScrollView.mChildHelper;
        // Nested scrolling is switched off; if it was on, any nested scroll in progress is stopped
        // before the flag is cleared.
        if (nestedScrollingHelper.mIsNestedScrollingEnabled) {
            View view2 = nestedScrollingHelper.mView;
            ViewCompatDefault accessibilityViewCompat = ViewCompat.a;
            view2.stopNestedScroll();
        }
        nestedScrollingHelper.mIsNestedScrollingEnabled = false;
        alertController.mMessageView = (TextView) contentPanel.findViewById(16908299);
        TextView messageView = alertController.mMessageView;
        if (messageView != null) {
            CharSequence message = alertController.mMessage;
            if (message != null) {
                messageView.setText(message);
            } else {
                messageView.setVisibility(8);
                alertController.mScrollView.removeView(alertController.mMessageView);
                if (alertController.mListView != null) {
                    ViewGroup viewGroup2 = (ViewGroup) alertController.mScrollView.getParent();
                    int index = viewGroup2.indexOfChild(alertController.mScrollView);
                    viewGroup2.removeViewAt(index);
                    viewGroup2.addView(alertController.mListView, index, new ViewGroup.LayoutParams(-1, -1));
                } else {
                    contentPanel.setVisibility(8);
                }
            }
        }
        alertController.mButtonPositive = (Button) buttonPanel.findViewById(16908313);
        Button button = alertController.mButtonPositive;
        // All three buttons share the controller's single click handler, which has to tell them
        // apart itself.
        View.OnClickListener onClickListener = alertController.mButtonHandler;
        button.setOnClickListener(onClickListener);
        // Bitmask of the buttons that are shown: 1 for positive, 2 for negative, 4 for neutral.
        // For example, positive plus neutral gives 1 | 4 = 5.
        int visibleButtons = 0;
        if (TextUtils.isEmpty(alertController.mButtonPositiveText)) {
            alertController.mButtonPositive.setVisibility(8);
        } else {
            alertController.mButtonPositive.setText(alertController.mButtonPositiveText);
            alertController.mButtonPositive.setVisibility(0);
            visibleButtons = 1;
        }
        alertController.mButtonNegative = (Button) buttonPanel.findViewById(16908314);
        alertController.mButtonNegative.setOnClickListener(onClickListener);
        if (TextUtils.isEmpty(alertController.mButtonNegativeText)) {
            alertController.mButtonNegative.setVisibility(8);
        } else {
            alertController.mButtonNegative.setText(alertController.mButtonNegativeText);
            alertController.mButtonNegative.setVisibility(0);
            visibleButtons |= 2;
        }
        alertController.mButtonNeutral = (Button) buttonPanel.findViewById(16908315);
        alertController.mButtonNeutral.setOnClickListener(onClickListener);
        CharSequence neutralText = alertController.mButtonNeutralText;
        if (TextUtils.isEmpty(neutralText)) {
            alertController.mButtonNeutral.setVisibility(8);
        } else {
            alertController.mButtonNeutral.setText(neutralText);
            alertController.mButtonNeutral.setVisibility(0);
            visibleButtons |= 4;
        }
        Context context = alertController.mContext;
        TypedValue typedValue = new TypedValue();
        // When the theme attribute's data is nonzero, a lone visible button gets gravity 1 and
        // weight 0.5. A mask of 5, or any other mix of two or more buttons, matches none of the
        // branches and keeps its layout.
        context.getTheme().resolveAttribute(2130968642, typedValue, true);
        if (typedValue.data != 0) {
            if (visibleButtons == 1) {
                Button button3 = alertController.mButtonPositive;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button3.getLayoutParams();
                params.gravity = 1;
                params.weight = 0.5f;
                button3.setLayoutParams(params);
            } else if (visibleButtons == 2) {
                Button button4 = alertController.mButtonNegative;
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) button4.getLayoutParams();
                params2.gravity = 1;
                params2.weight = 0.5f;
                button4.setLayoutParams(params2);
            } else if (visibleButtons == 4) {
                Button button5 = alertController.mButtonNeutral;
                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) button5.getLayoutParams();
                params3.gravity = 1;
                params3.weight = 0.5f;
                button5.setLayoutParams(params3);
            } else if (visibleButtons == 0) {
                buttonPanel.setVisibility(8);
            }
        } else if (visibleButtons == 0) {
            buttonPanel.setVisibility(8);
        }
        // A custom title view is inserted at index 0 of the top panel, full width and wrap height,
        // and the standard title template is hidden.
        if (alertController.mCustomTitleView != null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
            topPanel.addView(alertController.mCustomTitleView, 0, layoutParams);
            window.findViewById(2131429930).setVisibility(8);
        } else {
            alertController.mIconView = (ImageView) window.findViewById(16908294);
            // The standard title appears only when the title is non-empty and mShowTitle is set.
            // An icon resource id takes precedence over a drawable; with neither, the icon view is
            // hidden and its padding is moved onto the title text so the text keeps the same
            // inset.
            if (!TextUtils.isEmpty(alertController.mTitle) && alertController.mShowTitle) {
                alertController.mTitleView = (TextView) window.findViewById(2131427528);
                alertController.mTitleView.setText(alertController.mTitle);
                int iconId = alertController.mIconId;
                Drawable drawable = alertController.mIcon;
                if (iconId != 0) {
                    alertController.mIconView.setImageResource(iconId);
                } else if (drawable != null) {
                    alertController.mIconView.setImageDrawable(drawable);
                } else {
                    alertController.mTitleView.setPadding(alertController.mIconView.getPaddingLeft(), alertController.mIconView.getPaddingTop(), alertController.mIconView.getPaddingRight(), alertController.mIconView.getPaddingBottom());
                    alertController.mIconView.setVisibility(8);
                }
            } else {
                window.findViewById(2131429930).setVisibility(8);
                alertController.mIconView.setVisibility(8);
                topPanel.setVisibility(8);
            }
        }
        // From here on, spacing depends on the chosen panels: customTopVisible means a title row
        // is shown, and addToParent means the button panel is shown.
        boolean customPanelVisible = customContainer != null && customContainer.getVisibility() != 8;
        boolean customTopVisible = (topPanel == null || topPanel.getVisibility() == 8) ? false : true;
        if (buttonPanel == null || buttonPanel.getVisibility() == 8) {
            addToParent = false;
        }
        // With no buttons, a spacer inside the content panel is shown to fill the bottom gap.
        if (!addToParent && contentPanel != null) {
            View spacer = contentPanel.findViewById(2131429864);
            if (spacer != null) {
                spacer.setVisibility(0);
            }
        }
        View divider;
        // With a title, the scroll view clips to its padding, and the divider under the title is
        // shown only if a message or a list follows it. Without a title, a different content
        // spacer is shown instead.
        if (customTopVisible) {
            NestedScrollView scrollView = alertController.mScrollView;
            if (scrollView != null) {
                scrollView.setClipToPadding(true);
            }
            divider = null;
            if (alertController.mMessage != null || alertController.mListView != null) {
                divider = topPanel.findViewById(2131429925);
            }
            if (divider != null) {
                divider.setVisibility(0);
            }
        } else if (contentPanel != null) {
            View spacer2 = contentPanel.findViewById(2131429865);
            if (spacer2 != null) {
                spacer2.setVisibility(0);
            }
        }
        ListView listView = alertController.mListView;
        if (listView instanceof AlertController$RecycleListView) {
            // Padding is left alone only when both the title and the buttons are shown.
            if (!addToParent || !customTopVisible) {
                AlertController$RecycleListView recycleListView = (AlertController$RecycleListView) listView;
                int leftPadding = recycleListView.getPaddingLeft();
                // A missing title swaps the top padding for mPaddingTopNoTitle, and missing
                // buttons swap the bottom padding for mPaddingBottomNoButtons; left and right
                // padding stay as they are.
                int topPadding = customTopVisible ? recycleListView.getPaddingTop() : recycleListView.mPaddingTopNoTitle;
                int rightPadding = recycleListView.getPaddingRight();
                recycleListView.setPadding(leftPadding, topPadding, rightPadding, addToParent ? recycleListView.getPaddingBottom() : recycleListView.mPaddingBottomNoButtons);
            }
        }
        // Only when no custom panel is visible: scroll indicators go on the list, or on the scroll
        // view if there is no list. Bit 1 is set for a title and bit 2 for buttons, and the mask 3
        // limits the change to those two bits, so a title without buttons gives 1. The two
        // indicator views found by id are then removed from the content panel.
        if (!customPanelVisible) {
            View listScroller = alertController.mListView;
            if (listScroller == null) {
                listScroller = alertController.mScrollView;
            }
            if (listScroller != null) {
                int indicators = 0;
                if (true == customTopVisible) {
                    indicators = 1;
                }
                if (true == addToParent) {
                    indicators |= 2;
                }
                View viewById = window.findViewById(2131429500);
                View view4 = window.findViewById(2131429499);
                ViewCompatDefault accessibilityViewCompat2 = ViewCompat.a;
                listScroller.setScrollIndicators(indicators, 3);
                if (viewById != null) {
                    contentPanel.removeView(viewById);
                }
                if (view4 != null) {
                    contentPanel.removeView(view4);
                }
            }
        }
        // The adapter is attached last, once the list is in its final parent. A negative
        // mCheckedItem such as -1 leaves nothing checked; otherwise that row is checked and
        // scrolled to.
        if (alertController.mListView != null) {
            ListAdapter adapter = alertController.mAdapter;
            if (adapter != null) {
                ListView listView2 = alertController.mListView;
                listView2.setAdapter(adapter);
                int position = alertController.mCheckedItem;
                if (position >= 0) {
                    listView2.setItemChecked(position, true);
                    listView2.setSelection(position);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When executeKeyEvent returns true the event stops here, so super.onKeyDown runs only if
        // there is no scroll view yet or the scroll view ignored the key.
        NestedScrollView scrollView = controller.mScrollView;
        return (scrollView != null && scrollView.executeKeyEvent(event)) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        NestedScrollView scrollView = controller.mScrollView;
        return (scrollView != null && scrollView.executeKeyEvent(event)) || super.onKeyUp(keyCode, event);
    }

    @Override
    public final void setTitle(CharSequence title) {
        // The title is stored on the controller so that a later onCreate shows it. It is pushed
        // into the title view only if onCreate has already found one, and it is always passed to
        // the window as well.
        super.setTitle(title);
        AlertController alertController = controller;
        alertController.mTitle = title;
        TextView textView = alertController.mTitleView;
        if (textView != null) {
            textView.setText(title);
        }
        alertController.mWindow.setTitle(title);
    }
}
