/*
 * Returns slot 7 of SgtmFlagsStore as a Boolean. When flags.get(7) is null it creates the flag
 * through factory.createBooleanFlag with false as the last argument, then reads b or ef.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.Sgtm;

import java.util.List;

public final class SgtmBooleanFlag implements FlagValueSupplier
{
    @Override
    public final Object getValue()
    {
        List flags = SharedFlags.flags;
        boolean value;
        
        SgtmFlagsStore holder = Sgtm.a.b;
        // SgtmFlagsStore.flags is a different field from the SharedFlags.flags read above.
        Object cachedValue = SgtmFlagsStore.flags.get(7);
        
        if (cachedValue == null){
            cachedValue = SgtmFlagsStore.factory.createBooleanFlag(7, "45855014", false);
        }
            
        // Throws ClassCastException if slot 7 holds anything but a DeviceBooleanBaseFlag.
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
        // A null from ef throws NullPointerException.
        lastSeen.getClass();
        
        value = ((Boolean)lastSeen).booleanValue();
        return Boolean.valueOf(value);
    }
}
