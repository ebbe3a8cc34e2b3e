/*
 * Declares a source of CastOptions and of a raw list of additional session providers, both built
 * from a Context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.List;

public interface CastOptionsProvider {
	public CastOptions getCastOptions(Context context);
	public List getAdditionalSessionProviders(Context context);
}
