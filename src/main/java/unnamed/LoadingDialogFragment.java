/*
 * Loading dialog fragment that picks its layout from an optional loading_text_key argument, blocks
 * cancellation, and in onStart sizes its window from a dimension resource, optionally making the
 * background transparent.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

/** Non-cancelable loading dialog with an optional message. */
public final class LoadingDialogFragment extends DialogFragment {
  public static final String TAG = "kfe";
  /** The text message shown by the loading dialog. */
  private TextView messageView;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Dialog style without a title.
    setStyle(1, 0);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Arguments must be set before the view is created; a null bundle here throws
    // NullPointerException.
    String loadingText = getArguments().getString("loading_text_key");
    // isEmpty is true for null or empty strings, so either case uses the text-free layout.
    boolean hasLoadingText = !TextUtils.isEmpty(loadingText);
    int resId = hasLoadingText ? R.layout.loading_dialog_with_text : R.layout.loading_dialog;

    View view = inflater.inflate(resId, container, /* attachToRoot= */ false);
    if (hasLoadingText) {
      messageView = (TextView) view.findViewById(R.id.loading_message);
      messageView.setText(loadingText);
    }
    // Prevent dismiss on outside touch and back button press.
    setCancelable(false);
    // getDialog may return null at this point, hence the check.
    Dialog dialog = getDialog();
    if (dialog != null) {
      dialog.setCancelable(false);
    }
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Set the width of the dialog.
    int dialogWidth = getResources().getDimensionPixelSize(R.dimen.loading_dialog_width);
    // getDialog is dereferenced without a check, so a dialog must exist by onStart.
    getDialog().getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);

    Bundle arguments = getArguments();
    // A missing key reads as false, keeping the default background.
    if (arguments != null && arguments.getBoolean("transparent_key")) {
      getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
  }
}
