/*
 * Click handler for one row in a container of radio rows. It checks the clicked row's radio button
 * and unchecks the others. It then dispatches the row's command through the presenter's resolver
 * while the clicked view is placed in the cache holder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import java.lang.ref.WeakReference;

public final class RadioClickListener implements View.OnClickListener {
    public final ViewGroup container;
    public final Command item;
    public final RadioOptionBinder presenter;
    public final ViewSpec spec;

    public RadioClickListener(RadioOptionBinder presenter, ViewGroup container, ViewSpec spec, Command item) {
        this.presenter = presenter;
        this.container = container;
        this.spec = spec;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int radioButtonId = this.spec.getRadioButtonId();
        int i = 0;
        // Each child is searched for the spec's radio-button id, and rows without one are skipped.
        // child == view compares the row itself, so this listener belongs on the row view.
        while (i < container.getChildCount()) {
            View child = container.getChildAt(i);
            RadioButton radioButton = (RadioButton) child.findViewById(radioButtonId);
            if (radioButton != null) {
                radioButton.setChecked(child == view);
            }
            i++;
        }

        Command command = item;
        RadioOptionBinder presenter = this.presenter;
        WeakReference ref = new WeakReference(view);
        ResolvedCache resolvedCache = presenter.cache;
        WeakHolder holder = resolvedCache.cache;
        // The clicked view is only exposed while the command is resolved.
        holder.ref = ref;
        resolvedCache.resolver.dispatch(command);
        // After dispatch returns, the holder points to an empty WeakReference, so it no longer
        // refers to the clicked view.
        holder.ref = new WeakReference(null);
    }
}
