/*
 * Supplies the value from the held CsiActionData's value holder, looking it up again each time get
 * is called rather than when the supplier is built.
 */
package com.google.android.libraries.youtube.logging.latency.legacy;

import com.google.common.base.Supplier;

import unnamed.CsiActionData;

public final class CsiAction$$ExternalSyntheticLambda1
  implements Supplier
{
  public final CsiActionData f$0;

  public CsiAction$$ExternalSyntheticLambda1(CsiActionData paramCsiActionData)
  {
    f$0 = paramCsiActionData;
  }

  @Override
  public final Object get()
  {
    return f$0.getValueHolder().getValue();
  }
}
