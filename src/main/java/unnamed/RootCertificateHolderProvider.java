/*
 * Builds a new RootCertificateHolder on each get call, using a Context read through the fields of
 * the injected provider after casting it to bufy.
 */
package unnamed;

import android.content.Context;

public final class RootCertificateHolderProvider implements Provider2
{
	private final InjectProvider contextProvider;
	
	public RootCertificateHolderProvider(InjectProvider c)
	{
		this.contextProvider = c;
	}
	
	@Override
	public final Object get()
	{
		Context c = ((bufy) this.contextProvider).a.a;
		
		return new RootCertificateHolder(c);
	}
}
