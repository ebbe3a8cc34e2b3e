package unnamed;

import android.os.Bundle;

public interface MenuSheet {
    /**
     * Interface constant, computed once by begintag() at initialization.
     */
    String tag = begintag();

    BaseFragment getComponent();

    void dismiss();

    void setArguments(Bundle bundle);

    static String begintag() {
        return "oto";
    }
}
