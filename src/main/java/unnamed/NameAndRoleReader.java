/*
 * Copies name and dasher fields from one person data row into an AccountBuilder; ContentLoader
 * reaches it through the shared INSTANCE. A name is set only when the raw column string is
 * non-empty and the value to store is not the text "null". Otherwise the builder keeps what it
 * had.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.data.DataHolder;
import com.google.common.base.Function;

final class NameAndRoleReader extends NameAndRoleReaderBase {
  static final Function INSTANCE = new NameAndRoleReader();

  public NameAndRoleReader() {
  }

  @Override
  public final void readFamilyName(sbq personRow, AccountBuilder accountBuilder) {
    int rowIndex = personRow.b;
    int windowIndex = personRow.c;
    DataHolder dataHolder = personRow.a;
    dataHolder.b("family_name", rowIndex);
    if (!TextUtils.isEmpty(
               dataHolder.d[windowIndex].getString(rowIndex, dataHolder.c.getInt("family_name")))
        && !"null".equals(personRow.c())) {
      String familyName = personRow.c();
      ((AccountBuilderImpl) accountBuilder).familyName = familyName;
    }
  }

  @Override
  public final void readGivenName(sbq personRow, AccountBuilder accountBuilder) {
    int rowIndex = personRow.b;
    int windowIndex = personRow.c;
    DataHolder dataHolder = personRow.a;
    // Same check as for the family name, applied to the given_name column.
    dataHolder.b("given_name", rowIndex);
    if (!TextUtils.isEmpty(
               dataHolder.d[windowIndex].getString(rowIndex, dataHolder.c.getInt("given_name")))
        && !"null".equals(personRow.d())) {
      String givenName = personRow.d();
      ((AccountBuilderImpl) accountBuilder).givenName = givenName;
    }
  }

  @Override
  public final void readDasherState(sbq personRow, AccountBuilder accountBuilder) {
    int dasherState;
    int rowIndex = personRow.b;
    int windowIndex = personRow.c;
    DataHolder dataHolder = personRow.a;
    dataHolder.b("is_dasher", rowIndex);
    // The stored state is remapped from the column value: 1 gives 3, 2 gives 2, and any other
    // value, such as 0, gives 1.
    switch (dataHolder.d[windowIndex].getInt(
        rowIndex, dataHolder.c.getInt("is_dasher"))) {
      case 1:
        dasherState = 3;
        break;
      case 2:
        dasherState = 2;
        break;
      default:
        dasherState = 1;
        break;
    }
    ((AccountBuilderImpl) accountBuilder).dasherState = dasherState;
  }
}
