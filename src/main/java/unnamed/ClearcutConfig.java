package unnamed;

public final class ClearcutConfig {
    public static final FlagConfig flagConfig;
    public static volatile String cachedPackageName;

    static {
        ClearcutNameFn clearcutNameFn = new ClearcutNameFn();
        SourceDefaults sourceDefaults = SourceDefaults.DEFAULT;
        // The first argument, 5, equals the number of names that follow. The built set becomes
        // this config's name list.
        NameSet names = NameSet.of(NameSet.construct(5, "METALOG_COUNTERS", "CLEARCUT_LOG_LOSS", "CLEARCUT_FUNNEL", "CLEARCUT_BACKSTOP", "CLIENT_LOGGING_PROD"));
        FlagConfiguration configuration = new FlagConfiguration(new ConfigurationOptions(clearcutNameFn, false, false, names));
        flagConfig = new FlagConfig("com.google.android.gms.clearcut_client", configuration);
        cachedPackageName = null;
    }

    private ClearcutConfig() {
    }

}
