// Stand-in for a Play services result type (a cast API call's result). Its one caller reads only
// the status that every Result has, so the stand-in adds no members.
package unnamed;

import com.google.android.gms.common.api.Result;

public interface pwq extends Result {
}
