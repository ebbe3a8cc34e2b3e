/*
 * Supplies slot 4 of CacheHolder21 as a Boolean. It looks the flag up, creates it on null with
 * false as the last argument, then returns b when c passes the check or ef otherwise.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.Diagnostics;

public final class DiagnosticsFlag4 implements FlagValueSupplier
{
    @Override
    public final Object getValue()
    {
        boolean value;
        CacheHolder21 holder = Diagnostics.a.b;
        Object cachedValue = CacheHolder21.cacheValues.get(4);
        
        if (cachedValue == null){
            cachedValue = CacheHolder21.cache.createBooleanFlag(4, "45817994", false);
        }
            
        DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag)cachedValue;
        int version = flag.c;
        Object lastSeen;
        
        if (version != -1)
        {
            int lastCommitted = flag.d.b;
            
            // Worked case: c = 2 with d.b = 5 skips b and calls ef, while c = 5 with d.b = 5
            // returns b.
            if (version >= lastCommitted)
            {
                value = flag.b;
                return Boolean.valueOf(value);
            }
        }
        
        lastSeen = flag.ef(flag, null);
        // Stops with NullPointerException if ef returned null.
        lastSeen.getClass();
        
        value = ((Boolean)lastSeen).booleanValue();
        return Boolean.valueOf(value);
    }
}
