/*
 * Derives connectivity-check options from a client config. Null sections fall back to their
 * DEFAULT instances at each level. When bit 0 of the connectivity flags is set, the stored options
 * are returned, or Options2.DEFAULT if absent; otherwise new options are built with action 2,
 * enabled, one probe URL and enabled settings.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConnectivityCheckConfigFactory
{
	public static Options2 buildConnectivityCheckConfig(ClientConfig root)
	{
		ClientConfigSection config1 = root.config;
		
		if (config1 == null)
		{
			config1 = ClientConfigSection.DEFAULT_INSTANCE;
		}
		
		ConnectivityConfig config2 = config1.connectivity;
		
		if (config2 == null)
		{
			config2 = ConnectivityConfig.DEFAULT;
		}
		
		// When the connectivity section is null, this test uses ConnectivityConfig.DEFAULT's
		// flags.
		if ((config2.flags & 1) != 0)
		{
			config2 = config1.connectivity;
			
			if (config2 == null)
			{
				config2 = ConnectivityConfig.DEFAULT;
			}
			
			Options2 o = config2.options;
			
			if (o == null)
			{
				o = Options2.DEFAULT;
			}
			
			return o;
		}
		else
		{
			// Built from defaults on every call, so each call on this branch returns a new
			// instance.
			Options2Builder optionsBuilder = (Options2Builder) Options2.DEFAULT.toBuilder();
			optionsBuilder.setAction(2);
			optionsBuilder.setEnabled(true);
			optionsBuilder.addUrls("https://youtubei.googleapis.com/generate_204");
			Settings2Builder settingsBuilder = (Settings2Builder) Settings2.DEFAULT.toBuilder();
			settingsBuilder.setEnabled(true);
			Settings2 settings = (Settings2) settingsBuilder.build();
			optionsBuilder.setSettings(settings);
			return (Options2) optionsBuilder.build();
		}
	}
}
