package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * The settings AlertDialogBuilder collects and copies onto each dialog it creates: the app's copy
 * of appcompat's AlertController.AlertParams, with the same defaults (cancelable, no checked item,
 * an inflater from the builder's themed context).
 */
public final class AlertParams {
  public final Context context;
  public final LayoutInflater inflater;
  public View customTitleView;
  public CharSequence title;
  public Drawable icon;
  public CharSequence message;
  public CharSequence positiveText;
  public DialogInterface.OnClickListener positiveListener;
  public CharSequence negativeText;
  public DialogInterface.OnClickListener negativeListener;
  public ListAdapter adapter;
  public boolean isSingleChoice;
  public int checkedItem = -1;
  public DialogInterface.OnClickListener onItemClickListener;
  public View customView;
  public int customLayoutResId;
  public boolean cancelable = true;
  public DialogInterface.OnCancelListener onCancelListener;
  public DialogInterface.OnKeyListener onKeyListener;

  public AlertParams(Context context) {
    this.context = context;
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }
}
