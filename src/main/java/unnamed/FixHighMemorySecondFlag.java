/*
 * Returns GenericFlags.secondGenericFlag as a Boolean, through the same b-or-ef choice that
 * FixHighMemoryFlag uses for thirdGenericFlag.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.FixHighMemory;

public final class FixHighMemorySecondFlag implements FlagValueSupplier
{
    @Override
    public final Object getValue()
    {
        boolean value;
        GenericFlags holder = FixHighMemory.a.b;
        DeviceFlag$DeviceBooleanBaseFlag flag = GenericFlags.secondGenericFlag;
        int version = flag.c;
        Object lastSeen;
        
        // A c of -1 always leads to ef, whatever d.b holds.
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
        // A null from ef stops here, and a non-Boolean stops at the cast below.
        lastSeen.getClass();
        
        value = ((Boolean)lastSeen).booleanValue();
        return Boolean.valueOf(value);
    }
}
