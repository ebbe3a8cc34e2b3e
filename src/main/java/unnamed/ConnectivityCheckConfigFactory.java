package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConnectivityCheckConfigFactory
{
	/**
	 * A null config or connectivity level falls back to its DEFAULT instance, so only a null root
	 * throws.
	 */
	public static Options2 buildConnectivityCheckConfig(ClientConfigRoot root)
	{
		ClientConfig config1 = root.config;
		
		if (config1 == null)
		{
			config1 = ClientConfig.DEFAULT;
		}
		
		ConnectivityConfig config2 = config1.connectivity;
		
		if (config2 == null)
		{
			config2 = ConnectivityConfig.DEFAULT;
		}
		
		// With bit 1 set, the stored options are returned, or Options2.DEFAULT if absent.
		// Otherwise a fixed check config is built.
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
			Options2Builder optionsBuilder = (Options2Builder) Options2.DEFAULT.createBuilder();
			// copyOnWrite is called before each group of writes so the builder's instance can be
			// modified.
			optionsBuilder.copyOnWrite();
			Options2 options = (Options2) optionsBuilder.instance;
			options.action = 2;
			options.bits |= 1;
			optionsBuilder.copyOnWrite();
			options = (Options2) optionsBuilder.instance;
			options.bits |= 0x20;
			options.enabled = true;
			optionsBuilder.copyOnWrite();
			options = (Options2) optionsBuilder.instance;
			StringList urls = options.urls;
			
			// urls may be an unmodifiable list, so it is copied before the add.
			if (!urls.isModifiable())
			{
				options.urls = GeneratedMessageLite.mutableCopy(urls);
			}
			
			options.urls.add("https://youtubei.googleapis.com/generate_204");
			Settings2Builder settingsBuilder = (Settings2Builder) Settings2.DEFAULT.createBuilder();
			settingsBuilder.copyOnWrite();
			Settings2 settings = (Settings2) settingsBuilder.instance;
			settings.bits |= 0x1;
			settings.enabled = true;
			settings = (Settings2) settingsBuilder.build();
			optionsBuilder.copyOnWrite();
			options = (Options2) optionsBuilder.instance;
			settings.getClass();
			options.settings = settings;
			options.bits |= 0x100;
			return (Options2) optionsBuilder.build();
		}
	}
}
