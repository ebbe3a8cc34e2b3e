/*
 * ViewModel that keeps the Application passed at construction in a public final field for its
 * users.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

public class ApplicationViewModel extends ViewModel {
    public final Application application;

    public ApplicationViewModel(Application application) {
        super();
        this.application = application;
    }
}
