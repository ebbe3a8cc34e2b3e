/*
 * Reads MeasurementLongFlags.longFlag and returns its long narrowed to a boxed int. The value
 * comes from field b when c passes the check below, and from ef otherwise.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConsentStateV1;

import java.util.List;

public final class ConsentStateV1LongFlag implements FlagValueSupplier
{
    @Override
    public final Object getValue()
    {
        List flags = SharedFlags.flags;
        long value;
        MeasurementLongFlags holder = ConsentStateV1.a.b;
        DeviceFlag$DeviceLongBaseFlag flag = MeasurementLongFlags.longFlag;
        int version = flag.c;
        Object lastSeen;
        
        if (version != -1)
        {
            int lastCommitted = flag.d.b;
            
            // For example, c = 4 with d.b = 4 returns b, while c = 3 with d.b = 4, or c = -1,
            // falls through to ef.
            if (version >= lastCommitted)
            {
                value = flag.b;
                return (int)value;
            }
        }
        
        lastSeen = flag.ef(flag, null);
        lastSeen.getClass();
        
        value = ((Long)lastSeen).longValue();
        // The narrowing cast keeps only the low 32 bits, so 4294967296 becomes 0.
        return (int)value;
    }
}
