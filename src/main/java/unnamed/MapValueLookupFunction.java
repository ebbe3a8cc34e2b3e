/*
 * Looks up this function's key in a ProfileList's profiles map and returns the mapped name, or
 * null when the key is absent.
 */
package unnamed;

import com.google.common.base.Function;
import java.util.Map;

public final class MapValueLookupFunction implements Function {
    public final String key;
    
    public MapValueLookupFunction(String key) {
        this.key = key;
    }
    
    @Override
    public final Object apply(Object obj) {
        String key = this.key;
        ProfileList list = (ProfileList)obj;
        // A null key throws NullPointerException before the map is read.
        key.getClass();
        Map map = list.profiles;
        String value = (String)map.get(key);
        if (value == null) {
            value = null;
        }
        return value;
    }
}
