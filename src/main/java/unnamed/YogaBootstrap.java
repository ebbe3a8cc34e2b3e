package unnamed;

import com.facebook.yoga.YogaNative;

public final class YogaBootstrap
{
	public static volatile ConfigProvider defaultProvider;

	public static final LayoutConfig yogaConfig;

	static
	{
		NativeLayoutConfig yogaConfigFactory = new DefaultLayoutConfig();
		long nativePointer = yogaConfigFactory.nativePointer;
		boolean useWebDefaults = true;
		// Web defaults are set on the shared config once, in the static initializer, before it is
		// published.
		YogaNative.jni_YGConfigSetUseWebDefaultsJNI(nativePointer, useWebDefaults);
		yogaConfig = yogaConfigFactory;
	}
}
