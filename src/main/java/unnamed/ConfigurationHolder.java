/*
 * Context backed by a Configuration, which it passes straight to the parent constructor.
 */
package unnamed;

import android.content.res.Configuration;

final class ConfigurationHolder extends ConfigurationContext
{
	public ConfigurationHolder(Configuration delegate)
	{
		super(delegate);
		new BatchCounter(500);
	}
}
