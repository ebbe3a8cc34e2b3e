/*
 * Returns slot 4 of RbAttributionFlags as a Boolean. When cacheValues.get(4) is null it builds the
 * flag as "measurement.rb.attribution.service" with true as the last argument, then reads b or ef
 * by the c and d.b check.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.RbAttribution;

import java.util.List;

public final class RbAttributionBooleanFlag implements FlagValueSupplier
{
    @Override
    public final Object getValue()
    {
        List flags = SharedFlags.flags;
        boolean value;
        RbAttributionFlags holder = RbAttribution.a.b;
        Object cachedValue = RbAttributionFlags.cacheValues.get(4);
        
        if (cachedValue == null){
            // Index 4 here is a slot of RbAttributionFlags, separate from index 4 in
            // CacheHolder21.
            cachedValue = RbAttributionFlags.cache.createBooleanFlag(4, "measurement.rb.attribution.service", true);
        }
            
        DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag)cachedValue;
        int version = flag.c;
        Object lastSeen;
        
        if (version != -1)
        {
            int lastCommitted = flag.d.b;
            
            if (version >= lastCommitted)
            {
                value = flag.b;
                return Boolean.valueOf(value);
            }
        }
        
        lastSeen = flag.ef(flag, null);
        // A null from ef throws NullPointerException here.
        lastSeen.getClass();
        
        value = ((Boolean)lastSeen).booleanValue();
        return Boolean.valueOf(value);
    }
}
