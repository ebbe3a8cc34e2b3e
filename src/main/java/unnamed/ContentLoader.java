/*
 * Turns a loaded owners result into an immutable owners list, walking its rows in order and
 * letting NameAndRoleReader's shared instance build one owner per qualifying row.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class ContentLoader implements Function {
  @Override
  public final Object apply(Object obj) {
    rym result = (rym) obj;
    int flags = OneGoogleClient.NO_FLAGS;
    scf buffer = result.c();
    List list = new ArrayList();
    qjz iterator = new qjz(buffer);
    while (iterator.b < iterator.a_2.a() - 1) {
      sbq row = (sbq) iterator.next();
      DataHolder holder = row.a;
      int count;
      // The holder's count is read under its monitor; rows whose holder gives zero or less are
      // skipped.
      synchronized (holder) {
        count = holder.i;
      }
      if (count > 0) {
        list.add(((NameAndRoleReaderBase) NameAndRoleReader.INSTANCE).readOwner(row));
      }
    }
    return ImmutableList.copyOf(list);
  }
}
