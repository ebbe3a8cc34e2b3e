/*
 * A dialog fragment with positive and negative UnpluggedButtons from an inflated layout, whose
 * click listeners come from the public fields, so those must be set before onCreateView. On
 * activity creation it hands itself to a DialogAttachListener taken from the context and raises
 * the shared counter, and dismiss lowers it again. While started it sits in the listeners
 * collection as a Callback7, whose execute dismisses it, and onStop removes it again.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;

public final class ButtonDialogFragment extends DialogFragment implements Callback7 {
    public static final String TAG = "kex";
    public Counter3 counter;
    public DefaultSettingsHolder listeners;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    public ButtonDialogFragment() {
    }

    @Override
    public final void execute() {
        // Allowing state loss lets the dismiss go through even after the host has saved its state.
        super.dismissAllowingStateLoss();
    }

    @Override
    public final void dismiss() {
        // The guard keeps the count from going below zero: a second dismiss after one
        // onActivityCreated takes it from 1 to 0 and then leaves it at 0.
        if (counter.count > 0) {
            Counter3 counter3 = counter;
            counter3.count--;
        }
        super.dismiss();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DialogAttachListener dialogAttachListener = (DialogAttachListener) DialogAttachListener.class.cast(ObjectUnwrapper.unwrap(ApplicationHolder.wrap(this.getContext())));
        dialogAttachListener.attach(this);
        // this.counter is dereferenced right after attach, so it must be non-null by this point.
        Counter3 counter = this.counter;
        counter.count++;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View root_view = layoutInflater.inflate(2131624355, viewGroup, false);
        UnpluggedButton positive_button = (UnpluggedButton) root_view.findViewById(2131428442);
        UnpluggedButton negative_button = (UnpluggedButton) root_view.findViewById(2131428441);
        positive_button.setOnClickListener(positiveListener);
        negative_button.setOnClickListener(negativeListener);
        this.setCancelable(true);
        return root_view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        DefaultSettingsHolder defaultSettingsHolder = this.listeners;
        Looper myLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        // Adding here and removing in onStop must both happen on the main thread; on any other
        // thread the method throws IllegalStateException before touching the listeners.
        if (myLooper == mainLooper) {
            defaultSettingsHolder.listeners.add(this);
            if (this.getDialog().getWindow() != null) {
                int dialogWidth = this.getResources().getDimensionPixelSize(2131167567);

                // Width comes from a dimension resource and height is -2, WRAP_CONTENT; gravity 17
                // is Gravity.CENTER.
                this.getDialog().getWindow().setLayout(dialogWidth, -2);
                this.getDialog().getWindow().setGravity(17);
            }
            return;
        }
        throw new IllegalStateException("Not in application's main thread");
    }

    @Override
    public final void onStop() {
        super.onStop();
        DefaultSettingsHolder defaultSettingsHolder = this.listeners;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            defaultSettingsHolder.listeners.remove(this);
            return;
        } else {
            throw new IllegalStateException("Not in application's main thread");
        }

    }
}
