package com.google.android.libraries.youtube.mdx.manualpairing;

import unnamed.CxClientProvider;
import unnamed.DevicePickerSettings;
import unnamed.FlagValues;
import unnamed.InjectableActivity;
import unnamed.ThemedActivityContexts;

/**
 * The screen for pairing with a TV by hand, declared in the manifest. PairWithTvIntentProvider and
 * PlaybackSessionFactory open it by class, the activity graph (ActivityBindings) keys its intent
 * provider by it, and PairWithTvContextListener injects the fields below once its context is
 * available. No body of it appears in the tree, so it is an InjectableActivity that holds what is
 * injected.
 */
public class PairWithTvActivity extends InjectableActivity {
    public DevicePickerSettings devicePickerSettings;

    /** The theme context chosen for the activity (an override or the default themed contexts). */
    public Object themeContext;

    public ThemedActivityContexts themedActivityContexts;

    public CxClientProvider cxClient;

    public FlagValues clientConfig;
}
