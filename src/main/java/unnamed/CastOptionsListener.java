/*
 * Callback that receives a CastOptionsProvider once its options are ready.
 */
package unnamed;

import unnamed.CastOptionsProvider;

public interface CastOptionsListener
{
    void onCastOptionsReady(final CastOptionsProvider p0);
}
