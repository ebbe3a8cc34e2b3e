/*
 * Abstracts the stateful button view that presenters update; ButtonStateUpdater drives it through
 * setChecked, setDisplay and setText, and no behavior is defined here.
 */
package unnamed;

import android.view.View;

public interface StateView {
    void dismiss();

    View getView();

    void setChecked(boolean checked);

    void setClickListener(View.OnClickListener onClickListener);

    void setDisplay(int display, boolean reverse);

    void setIcon(int icon);

    void setMode(int mode);

    void setState(int state);

    void setText(CharSequence text);
}
