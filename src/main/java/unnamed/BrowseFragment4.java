/*
 * Content fragment that binds a browse response together with a string and a Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

public interface BrowseFragment4 extends ContentFragment
{
    void bindResponse(final BrowseResponseModel p0, final String p1, final Bundle p2);
}
