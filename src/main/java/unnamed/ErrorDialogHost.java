/*
 * Holds a context and an error reporter, both fixed at construction. It also has a public
 * dialogManager field that the constructor leaves null for other code to assign.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;

public final class ErrorDialogHost {
    public final Context context;
    public FragmentActivity dialogManager;
    public final ErrorReporter settings;

    public ErrorDialogHost(Context context2, ErrorReporter errorReporter) {
        this.context = context2;
        this.settings = errorReporter;
    }
}
