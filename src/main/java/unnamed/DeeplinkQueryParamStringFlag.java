/*
 * Returns the String held by MeasurementFlags.stringFlag. It views the FilePhenotypeFlag as a
 * DeviceFlag for the check and the ef call, and as a DeviceStringBaseFlag to read b.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceStringBaseFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.gmscore.measurement.features.DeeplinkQueryParam;

import java.util.List;

public final class DeeplinkQueryParamStringFlag implements FlagValueSupplier
{
    @Override
    public final Object getValue()
    {
        List flags = SharedFlags.flags;
        String value;
        MeasurementFlags holder = DeeplinkQueryParam.a.b;
        FilePhenotypeFlag flag = MeasurementFlags.stringFlag;
        // Throws ClassCastException if stringFlag is not a DeviceFlag, and every later read of c,
        // d.b and ef goes through this view.
        DeviceFlag devFlag = (DeviceFlag)flag;
        int version = devFlag.c;
        
        if (version != -1)
        {
            int lastCommitted = devFlag.d.b;
            
            if (version >= lastCommitted)
            {
                value = ((DeviceFlag$DeviceStringBaseFlag)flag).b;
                
                // Even on the fast path, a null b throws NullPointerException instead of being
                // returned.
                value.getClass();
                return value;
            }
        }
        
        Object lastSeen = devFlag.ef((DeviceFlag)flag, null);
        lastSeen.getClass();
        
    	value = (String)lastSeen;
    	return value;
    }
}
