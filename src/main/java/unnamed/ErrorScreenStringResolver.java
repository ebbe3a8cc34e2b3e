/*
 * Resolves plain and plural-aware formatted strings through the error screen view's resources, so
 * string lookup needs only the view.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.widget.ErrorScreenView;

public final class ErrorScreenStringResolver implements StringResolver {
    public final ErrorScreenView view;

    public ErrorScreenStringResolver(ErrorScreenView errorScreenView) {
        this.view = errorScreenView;
    }

    @Override
    public final String getString2(int i, Object... objArr) {
        return this.view.getResources().getString(i, objArr);
    }

    @Override
    public final String getStringWithCount(int i, int i12, Object... objArr) {
        // The second argument picks the plural form, for example a count of 1 versus 3.
        return this.view.getResources().getQuantityString(i, i12, objArr);
    }
}
