/*
 * Shares one flags supplier through INSTANCE, which wraps a single AangFlagsImpl made when it is
 * built; every get returns that same object cast to AangFlags.
 */
package googledata.experiments.mobile.gmscore.auth_account.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.AangFlags;
import unnamed.AangFlagsImpl;

public final class Aang
  implements Supplier
{
  public static final Aang INSTANCE = new Aang();
  public final Supplier supplier = Suppliers.ofInstance(new AangFlagsImpl());
  
  @Override
  public final Object get()
  {
    return (AangFlags)supplier.get();
  }
}
