/*
 * Returns IntegrationFlags.disableFirebaseInstanceId as a Boolean, reading field b when c is not
 * -1 and at least d.b, and otherwise unboxing the result of ef.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.TestsIntegrations;

import java.util.List;

public final class TestsIntegrationsBooleanFlag implements FlagValueSupplier
{
    @Override
    public final Object getValue()
    {
        List flags = SharedFlags.flags;
        boolean value;
        IntegrationFlags holder = TestsIntegrations.a.b;
        DeviceFlag$DeviceBooleanBaseFlag flag = IntegrationFlags.disableFirebaseInstanceId;
        int version = flag.c;
        Object lastSeen;
        
        if (version != -1)
        {
            int lastCommitted = flag.d.b;
            
            // For example, c = 8 with d.b = 3 returns b directly.
            if (version >= lastCommitted)
            {
                value = flag.b;
                return Boolean.valueOf(value);
            }
        }
        
        lastSeen = flag.ef(flag, null);
        // A null from ef throws NullPointerException here, before the unboxing.
        lastSeen.getClass();
        
        value = ((Boolean)lastSeen).booleanValue();
        return Boolean.valueOf(value);
    }
}
