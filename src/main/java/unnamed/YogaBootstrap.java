/*
 * Builds one shared Yoga config with web defaults on when the class loads. It also holds a
 * volatile default ConfigProvider slot that threads can read without locking.
 */
package unnamed;

import com.facebook.yoga.YogaConfig;
import com.facebook.yoga.YogaConfigJNIBase;
import com.facebook.yoga.YogaConfigJNIFinalizer;

public final class YogaBootstrap
{
	public static volatile ConfigProvider defaultProvider;

	public static final YogaConfig yogaConfig;

	static
	{
		YogaConfigJNIBase yogaConfigFactory = new YogaConfigJNIFinalizer();
		boolean useWebDefaults = true;
		// Web defaults are set before the config is published through the final field.
		yogaConfigFactory.setUseWebDefaults(useWebDefaults);
		yogaConfig = yogaConfigFactory;
	}
}
