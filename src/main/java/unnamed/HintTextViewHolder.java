/*
 * Binds a FlagModel to an inflated hint row. It picks the hint string from the flag and the
 * controller's mode, installs an accessibility delegate and a click listener that opens a dialog,
 * and records a UI element in the shared ControllerState. The delegate and the listener both keep
 * a reference back to this holder and read its context and controller. When the text's parent is a
 * HintContainer, it is asked to update after some text changes.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

public final class HintTextViewHolder implements ItemHolder2 {
    final Context context;
    final View rootView;
    final TextView textView;
    final MediaRouteController controller;

    @Override
    public final View getView() {
        return rootView;
    }

    @Override
    public final void recycle(HolderRegistry registry) {
    }

    @Override
    public final void bind(ItemState2 itemState, Object item) {
        FlagModel model = (FlagModel) item;

        boolean isFullscreen = model.enabled;
        TextView textView = this.textView;

        int stringId;

        // Trace: enabled true gives the fullscreen text. False with mode "m" gives the m text and
        // skips the parent update. Any other mode gives the default text.
        if (isFullscreen) {
            stringId = R.string.cast_hint_text_fullscreen;
            textView.setText(stringId);
            updateParentVisibility();
        } else {

            boolean isM = this.controller.state.mode.equals("m");
            textView = this.textView;

            if (isM) {
                stringId = R.string.cast_hint_text_m;
                textView.setText(stringId);
            } else {
                stringId = R.string.cast_hint_text;
                textView.setText(stringId);
                updateParentVisibility();
            }
        }

        TextView accessibilityTarget = this.textView;
        AccessibilityDelegateCompat delegate = new HintAccessibilityDelegate(this);
        ViewSupportState supportState = ViewSupport.state;

        // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO; raising it to 1 (YES) exposes the node, with the
        // delegate's text, to accessibility services.
        if (accessibilityTarget.getImportantForAccessibility() == 0) {
            accessibilityTarget.setImportantForAccessibility(1);
        }

        accessibilityTarget.setAccessibilityDelegate(delegate.bridge);

        accessibilityTarget.setOnClickListener(new ShowDialogClickListener(this));
        accessibilityTarget.setVisibility(View.VISIBLE);

        ControllerState state = this.controller.state;
        Element current = state.pendingElement;
        Element uiElement = ElementTypes.forId(12927);
        // A null result leaves pendingElement unchanged; the click listener later logs whatever is
        // stored here.
        Element result = state.updateElement(current, uiElement);

        if (result != null) {
            state.pendingElement = result;
        }
    }

    private final void updateParentVisibility() {
        TextView textView = this.textView;

        if (textView != null) {
            ViewParent parent = textView.getParent();
            if (parent instanceof HintContainer) {
                HintContainer container = (HintContainer) parent;
                container.update();
            }
        }
    }

    public HintTextViewHolder(Context context, MediaRouteController mediaRouteServiceController) {
        this.context = context;

        View contentView = View.inflate(context, R.layout.hint_text_item_view, null);
        this.rootView = contentView;
        this.textView = (TextView) contentView.findViewById(R.id.hint_text_view);
        this.controller = mediaRouteServiceController;
    }
}
