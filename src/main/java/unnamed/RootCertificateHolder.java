/*
 * Keeps a Guava memoized supplier, so the context-based lambda runs at most once, on the first
 * get, and later gets reuse that result.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.common.crypto.RootCertificateProviderImpl$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class RootCertificateHolder {
	public final Supplier rootCertificates;
	
	public RootCertificateHolder(Context context) {
		this.rootCertificates = Suppliers.memoize(new RootCertificateProviderImpl$$ExternalSyntheticLambda0(context));
	}
}
