/*
 * Chooses the device form factor for a Lazy. It takes manufacturer rules from the settings'
 * form-factor config and checks experiment flag 45677082 in the request's flag snapshot. If that
 * flag holds true and the SDK is 33 or higher, DeviceInfo decides at once. Otherwise a rule that
 * matches Build.MANUFACTURER and the model yields LARGE_FORM_FACTOR. If no rule matches,
 * DeviceInfo decides, given the flag value.
 */
package com.google.android.libraries.youtube.innertube.request;

import unnamed.ConfigSource;
import android.content.Context;
import android.os.Build;

import com.google.android.libraries.youtube.common.util.Lazy;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FeedsSystemClient;
import unnamed.Flags;
import unnamed.FlagValues;
import unnamed.FormFactor;
import unnamed.FormFactorConfig;
import unnamed.DeviceInfo;
import unnamed.ManufacturerRule;

public class ClientInfoProvider$2 extends Lazy
{
    final /* synthetic */ Context context;
    final /* synthetic */ ConfigSource settings;
    final /* synthetic */ FeedsSystemClient request;
    
    public ClientInfoProvider$2(final Context context, final ConfigSource settings, final FeedsSystemClient request) {
        this.context = context;
        this.settings = settings;
        this.request = request;
    }
    
    @Override
    public final Object compute() {
        // A missing form-factor config falls back to the default instance, so the rule list below
        // can still be read.
        FormFactorConfig formFactorConfig = this.settings.getConfig().formFactorConfig;
        if (null == formFactorConfig) {
            formFactorConfig = FormFactorConfig.defaultInstance;
        }
        final FlagValues flags = this.request;
        final List manufacturerRules = formFactorConfig.manufacturerRules;
        if (flags.startOffset + 4 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        final ConfigSource flagSettings = flags.snapshot;
        boolean largeScreenCheck = false;
        // Without a snapshot the large-screen check stays false, and only the manufacturer rules
        // and DeviceInfo apply.
        if (flagSettings != null) {
            ExperimentConfig experimentConfig = flagSettings.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            final ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45677082L);
            // Only value case 1 is read as a Boolean; a flag stored under any other case leaves
            // the check off.
            if (flag != null && flag.valueCase == 1) {
                largeScreenCheck = (Boolean) flag.value;
            }
        }
        if (largeScreenCheck) {
            if (Build.VERSION.SDK_INT >= 33) {
                return DeviceInfo.getFormFactor(this.context, true);
            }
        }
        // modelMatchCase 2 holds an exact model name, 3 a model name prefix.
        for (final ManufacturerRule manufacturerRule : (List<ManufacturerRule>) manufacturerRules) {
            // The exact model test is case-sensitive, while the prefix test lowercases both sides
            // with Locale.ROOT and skips an empty prefix; e.g. maker "X" with case 3 prefix "ab-1"
            // matches MODEL "AB-100".
            if (Objects.equals(Build.MANUFACTURER, manufacturerRule.manufacturer) && (Objects.equals(Build.MODEL, (manufacturerRule.modelMatchCase == 2) ? (String) manufacturerRule.modelMatch : "") || (!((manufacturerRule.modelMatchCase == 3) ? (String) manufacturerRule.modelMatch : "").isEmpty() && Build.MODEL.toLowerCase(Locale.ROOT).startsWith(((manufacturerRule.modelMatchCase == 3) ? (String) manufacturerRule.modelMatch : "").toLowerCase(Locale.ROOT))))) {
                return FormFactor.LARGE_FORM_FACTOR;
            }
        }
        // Reached when the flag is off, or on below SDK 33, and no rule matched; the flag value is
        // passed on unchanged.
        return DeviceInfo.getFormFactor(this.context, largeScreenCheck);
    }
}
