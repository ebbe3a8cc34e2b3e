/*
 * Supplier over a SharedPreferences that returns its "flag_configuration" string, or "{}", an
 * empty JSON object, when the key is absent; the flags setup passes it to FlagReader.read and
 * parses the result as JSON.
 */
package com.google.android.gms.ads.internal.config;

import android.content.SharedPreferences;

import com.google.common.base.Supplier;

public final class AdapterSettingsInternal$$ExternalSyntheticLambda0 implements Supplier {
    public final SharedPreferences preferences;

    public AdapterSettingsInternal$$ExternalSyntheticLambda0(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return preferences.getString("flag_configuration", "{}");
    }
}
