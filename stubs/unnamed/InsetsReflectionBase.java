// Stand-in for the Play services cast callback stub: the binder the cast service answers through with
// a status Bundle. Its users pass an instance to Parcel.writeStrongBinder and override onResult(Bundle);
// the stub's interface descriptor and transaction codes appear nowhere in the tree, so this stand-in
// only declares the callback.
package unnamed;

import android.os.Binder;
import android.os.Bundle;

public abstract class InsetsReflectionBase extends Binder {
    public abstract void onResult(Bundle bundle);
}
