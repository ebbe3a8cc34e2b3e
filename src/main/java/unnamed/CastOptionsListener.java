package unnamed;

import com.google.android.libraries.youtube.mdx.castclient.CastOptionsProvider;

/**
 * Receives the CastOptionsProvider once cast options are available.
 */
public interface CastOptionsListener
{
    void onCastOptionsReady(final CastOptionsProvider p0);
}
