/*
 * Contract for a menu dialog sheet that exposes its DialogFragment, can be dismissed and takes
 * arguments; tag is the constant "oto".
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.os.Bundle;

public interface MenuSheet {
    String tag = begintag();

    DialogFragment getComponent();

    void dismiss();

    void setArguments(Bundle bundle);

    static String begintag() {
        return "oto";
    }
}
