/*
 * Holds a Context and one SlidingTabLayout, both set once by the constructor and final afterwards;
 * it declares no behaviour of its own.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.youtube.unplugged.widget.slidingtabs.impl.SlidingTabLayout;

/**
 * Works the tabs of one sliding tab layout.
 */
public class TabController {
    public final Context context;
    public final SlidingTabLayout tabLayout;

    public TabController(Context context, SlidingTabLayout tabLayout) {
        this.context = context;
        this.tabLayout = tabLayout;
    }
}
