/*
 * Strips intent extras that a per-component allowlist does not permit. filter picks a rule map by
 * whether the intent targets this app (self rules) or another component (target rules), then
 * narrows it by action. It checks each extra's runtime type against the allowed classes and
 * removes and records each extra that fails or cannot be read. The caller gets a FilterResult with
 * the same intent, a modified flag and the dropped entries.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import j$.util.Map$_EL;
import j$.util.Optional;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

final class ExtrasFilter {
    private final Provider provider;

    public ExtrasFilter(Provider provider) {
        this.provider = provider;
    }

    /**
     * z selects the self rules. z2 skips writing the pruned bundle back to the intent, but the
     * drops are still reported.
     */
    final FilterResult filter(Intent intent, ComponentName componentName, boolean z, boolean z2) {
        Bundle extras;
        Set keys;
        try {
            extras = intent.getExtras();
            if (extras == null) {
                return new FilterResult(intent, false, ImmutableList.of());
            }
            // Copying the key set inside the try sends a bundle that fails while being read to the
            // catch. The loop below can then remove keys without iterating the bundle's own set.
            keys = ImmutableSet.copyOf(extras.keySet());
        } catch (RuntimeException | OutOfMemoryError unused) {
            // Unreadable extras are dropped entirely.
            intent.replaceExtras(new Bundle());
            // modified true with an empty dropped list is the pair sanitizeIntent treats as
            // poisoned.
            return new FilterResult(intent, true, ImmutableList.of());
        }
        if (extras.isEmpty()) {
            return new FilterResult(intent, false, ImmutableList.of());
        }
        String action = intent.getAction();
        Provider provider = this.provider;
        Map map = null;
        Map componentMap;
        // An override entry for the component wins; otherwise the base rules apply, and a
        // component with no rules gets an empty map, so every extra is dropped.
        if (z) {
            ExtrasAllowlist allowlist = (ExtrasAllowlist) provider.get();
            Optional override = allowlist.selfOverride;
            if (override.isPresent()) {
                ImmutableMap overrideMap = (ImmutableMap) override.get();
                Object found = overrideMap.get(componentName);
                componentMap = (Map) found;
                if (componentMap == null) {
                    componentMap = (Map) Map$_EL.getOrDefault(allowlist.selfRules, componentName, ImmutableMap.of());
                }
            } else {
                componentMap = (Map) Map$_EL.getOrDefault(allowlist.selfRules, componentName, ImmutableMap.of());
            }
        } else {
            ExtrasAllowlist allowlist2 = (ExtrasAllowlist) provider.get();
            if (componentName == null) {
                componentMap = ImmutableMap.of();
            } else {
                Optional override2 = allowlist2.targetOverride;
                if (override2.isPresent()) {
                    ImmutableMap overrideMap2 = (ImmutableMap) override2.get();
                    Object found2 = overrideMap2.get(componentName);
                    componentMap = (Map) found2;
                    if (componentMap == null) {
                        componentMap = (Map) Map$_EL.getOrDefault(allowlist2.targetRules, componentName, ImmutableMap.of());
                    }
                } else {
                    componentMap = (Map) Map$_EL.getOrDefault(allowlist2.targetRules, componentName, ImmutableMap.of());
                }
            }
        }
        if (componentMap != null) {
            // A null action is looked up as _ACTION_NONE, and _ACTION_ANY is the fallback. For
            // example, action VIEW with only an _ACTION_ANY entry uses that entry's types.
            map = (Map) componentMap.get(action == null ? "_ACTION_NONE" : action);
            if (map == null) {
                map = (Map) componentMap.get("_ACTION_ANY");
            }
        }
        if (map == null) {
            map = ImmutableMap.of();
        }
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
        boolean z3 = false;
        nextKey:
        for (String str : (Set<String>) keys) {
            // A key absent from the rules gives null here, which always drops it.
            Set allowedTypes = (Set) map.get(str);
            boolean readFailed = true;
            Object value;
            try {
                value = extras.get(str);
                readFailed = false;
            } catch (RuntimeException e) {
                // A read failure records the exception itself as the value, and the key is always
                // dropped.
                value = e;
            }
            if (!readFailed && allowedTypes != null) {
                if (value == null) {
                    // null survives only when Void.class is listed. Otherwise any assignable class
                    // keeps the value: an Integer passes {Number.class} but not {String.class}.
                    if (allowedTypes.contains(Void.class)) {
                        continue;
                    }
                } else {
                    for (Class type : (Set<Class>) allowedTypes) {
                        if (type.isAssignableFrom(value.getClass())) {
                            continue nextKey;
                        }
                    }
                }
            }
            extras.remove(str);
            builder.add(new ExtraEntry(str, value));
            z3 = true;
        }
        if (z3 && !z2) {
            intent.replaceExtras(extras);
        }
        ImmutableList list = builder.build();
        return new FilterResult(intent, z3, list);
    }
}
