/*
 * Returns index 80 of FlagCache90 as a boxed int. It creates the flag as
 * "measurement.upload.max_events_per_day" with 100000L when the lookup is null, then reads b or
 * ef.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class MaxEventsPerDayFlag implements FlagValueSupplier
{
    @Override
    public final Object getValue()
    {
        List flags = SharedFlags.flags;
        long value;
        FlagCache90 holder = ConfigFlags.a.b;
        Object cachedValue = FlagCache90.cache.get(80);
        
        if (cachedValue == null){
            cachedValue = FlagCache90.flagCache.createLongFlag(80, "measurement.upload.max_events_per_day", 100000L);
        }
            
        DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag)cachedValue;
        int version = flag.c;
        Object lastSeen;
        
        if (version != -1)
        {
            int lastCommitted = flag.d.b;
            
            // For example, c = 2 with d.b = 1 returns b without calling ef.
            if (version >= lastCommitted)
            {
                value = flag.b;
                return (int)value;
            }
        }
        
        lastSeen = flag.ef(flag, null);
        lastSeen.getClass();
        
        value = ((Long)lastSeen).longValue();
        // 100000 fits in an int and returns unchanged, but a long of 2147483648 would come back as
        // -2147483648.
        return (int)value;
    }
}
