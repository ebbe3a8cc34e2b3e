/*
 * Creates a LibraryFragment2 each time it is asked, with a Bundle that holds the toolbar-hiding
 * flag and the library menu title taken from the stored Context; FragmentFactoryProvider2 builds
 * this factory with that Context.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import android.content.Context;
import android.os.Bundle;

public final class DataFragmentFactory {
    private final Context context;

    public DataFragmentFactory(Context context2) {
        this.context = context2;
    }

    public final Fragment newFragment(boolean withMargins) {
        LibraryFragment2 libraryFragment = new LibraryFragment2();
        Bundle arguments = new Bundle();
        arguments.putBoolean("should_hide_toolbar", withMargins);
        arguments.putCharSequence("fragment_title", this.context.getString(R.string.menu_library));
        libraryFragment.setArguments(arguments);
        // The same Bundle object is given both as the fragment's arguments and to setData.
        libraryFragment.setData(arguments);
        return libraryFragment;
    }
}
