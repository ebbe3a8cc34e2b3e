/*
 * Wraps a Fragment so that calling run invokes that fragment's
 * _lambda$performCreateView$0$android_support_v4_app_Fragment method on whichever thread runs the
 * task.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentViewCreatorTask implements Runnable
{
    public final Fragment fragment;
    
    public FragmentViewCreatorTask(final Fragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void run() {
        this.fragment._lambda$performCreateView$0$android_support_v4_app_Fragment();
    }
}
