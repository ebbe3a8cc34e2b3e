/*
 * Base for bottom-anchored dialog fragments that show a subclass-supplied adapter as a list or a
 * grid, or that inflate an emoji popup layout. Subclasses choose the layout with getLayoutType.
 * onCreateView creates the adapter, inflates the matching layout, wires adapter and click listener
 * for the list and grid cases, and fills or hides the shared title view. onStart then sizes the
 * dialog window, gives it a white background, pins it to the bottom centre and sets a slide
 * animation.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public abstract class ListDialogFragment extends DialogFragment {
    private ListAdapter adapter;

    /**
     * Width in density-independent pixels, truncated toward zero; example: 1080 px at density
     * 2.625 gives 411.
     */
    public static int getScreenWidthDp(final Context context) {
        final WindowManager windowManager = (WindowManager) context.getSystemService("window");
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return (int)(displayMetrics.widthPixels / displayMetrics.density);
    }

    protected abstract AdapterView.OnItemClickListener getItemClickListener();

    /**
     * Must return 0 for a list, 1 for a grid or 2 for the emoji popup; any other value makes
     * onCreateView throw.
     */
    protected abstract int getLayoutType();

    protected abstract ListAdapter createAdapter();

    protected abstract String getTitle();

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // No title; theme 0 leaves the dialog theme as it is.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // A fresh adapter is created on every view creation and kept in the field, replacing any
        // earlier one.
        this.adapter = this.createAdapter();
        final int layoutType = this.getLayoutType();
        View view;
        if (layoutType != 0) {
            if (layoutType != 1) {
                if (layoutType != 2) {
                    throw new IllegalStateException("Unsupported layout type: " + this.getLayoutType());
                }
                // For type 2 no adapter or click listener is attached here.
                view = layoutInflater.inflate(R.layout.emoji_popup_layout, viewGroup, false);
            }
            else {
                view = layoutInflater.inflate(R.layout.grid_layout, viewGroup, false);
                final GridView gridView = (GridView)view.findViewById(R.id.grid_inner_layout);
                gridView.setAdapter(this.adapter);
                gridView.setOnItemClickListener(this.getItemClickListener());
            }
        }
        else {
            view = layoutInflater.inflate(R.layout.list_layout, viewGroup, false);
            final ListView listView = (ListView)view.findViewById(R.id.list_inner_layout);
            listView.setAdapter(this.adapter);
            listView.setOnItemClickListener(this.getItemClickListener());
        }
        final String title = this.getTitle();
        // Each of the three layouts needs a view with id title, since the result is used without a
        // null check.
        final TextView textView = (TextView)view.findViewById(R.id.title);
        // isEmpty is true for null as well as for an empty string, so both hide the title; 8 is
        // View.GONE and 0 is View.VISIBLE.
        if (TextUtils.isEmpty(title)) {
            textView.setVisibility(8);
        }
        else {
            textView.setText(title);
            textView.setVisibility(0);
        }
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Width is WRAP_CONTENT (-2) only for layout type 2 on screens wider than 600 dp,
        // otherwise MATCH_PARENT (-1); height always wraps content. Example: a 411 dp phone gets
        // full width even for type 2.
        this.getDialog().getWindow().setLayout((this.getLayoutType() == 2 && getScreenWidthDp((Context)this.getActivity()) > 600) ? -2 : -1, -2);
        this.getDialog().getWindow().setBackgroundDrawableResource(android.R.color.white);
        // 81 combines Gravity.BOTTOM (80) and Gravity.CENTER_HORIZONTAL (1), anchoring the dialog
        // to the bottom edge.
        this.getDialog().getWindow().setGravity(81);
        this.getDialog().getWindow().setWindowAnimations(R.style.slide_up_down_dialog_animation);
    }
}
