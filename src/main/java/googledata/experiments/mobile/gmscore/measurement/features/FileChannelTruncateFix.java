/*
 * Wraps a supplier of FileChannelTruncateFixFlags in Suppliers.memoize, so repeated get calls on
 * one wrapper share a single result. Each constructor path ends up holding a
 * FileChannelTruncateFixFlagsImpl or the given supplier's first value.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.FileChannelTruncateFixFlags;
import unnamed.FileChannelTruncateFixFlagsImpl;

public final class FileChannelTruncateFix implements Supplier<FileChannelTruncateFixFlags> {
  /**
   * The field is static but not final, so code that reads it later sees whatever instance was last
   * assigned.
   */
  public static FileChannelTruncateFix defaultInstance =
    new FileChannelTruncateFix(Suppliers.ofInstance(new FileChannelTruncateFixFlagsImpl()));
  public final Supplier<FileChannelTruncateFixFlags> instanceSupplier;

  public FileChannelTruncateFix() {
    this.instanceSupplier =
      Suppliers.memoize(Suppliers.ofInstance(new FileChannelTruncateFixFlagsImpl()));
  }

  public FileChannelTruncateFix(Supplier<FileChannelTruncateFixFlags> supplier) {
    this.instanceSupplier = Suppliers.memoize(supplier);
  }

  @Override
  public FileChannelTruncateFixFlags get() {
    return this.instanceSupplier.get();
  }
}
