/*
 * Reads string columns of one row of a DataHolder using the holder, row and window index kept by
 * RowBase. Each getter calls b with the column name and row. It then reads the string from
 * d[windowIndex] at the row and the column index that c.getInt returns for that name. The
 * given-name and family-name getters return the text "null" when the column is empty or null.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.data.DataHolder;

public final class PersonRow extends RowBase {
    public PersonRow(DataHolder dataHolder, int rowNum) {
        super(dataHolder, rowNum);
    }

    public final String getAvatarUrl() {
        UrlNormalizer urlNormalizer = UrlNormalizer.INSTANCE;
        DataHolder dataHolder = this.dataHolder;
        int row = this.row;
        int windowIndex = this.windowIndex;
        dataHolder.b("avatar", row);
        // The raw value, which may be null or empty, passes through
        // UrlNormalizer.INSTANCE.normalize before it is returned.
        return urlNormalizer.normalize(dataHolder.d[windowIndex].getString(row, dataHolder.c.getInt("avatar")));
    }

    // Falls back to the account name when there is no display name.
    public final String getDisplayName() {
        DataHolder dataHolder = this.dataHolder;
        int row = this.row;
        int windowIndex = this.windowIndex;
        dataHolder.b("display_name", row);
        // TextUtils.isEmpty treats null and "" alike. For example, a row whose display_name is ""
        // returns its account_name instead.
        if (!TextUtils.isEmpty(dataHolder.d[windowIndex].getString(row, dataHolder.c.getInt("display_name")))) {
            DataHolder dataHolder2 = this.dataHolder;
            int row2 = this.row;
            int windowIndex2 = this.windowIndex;
            dataHolder2.b("display_name", row2);
            return dataHolder2.d[windowIndex2].getString(row2, dataHolder2.c.getInt("display_name"));
        }
        DataHolder dataHolder3 = this.dataHolder;
        int row3 = this.row;
        int windowIndex3 = this.windowIndex;
        dataHolder3.b("account_name", row3);
        return dataHolder3.d[windowIndex3].getString(row3, dataHolder3.c.getInt("account_name"));
    }

    public final String getFamilyName() {
        DataHolder dataHolder = this.dataHolder;
        int row = this.row;
        int windowIndex = this.windowIndex;
        dataHolder.b("family_name", row);
        if (!TextUtils.isEmpty(dataHolder.d[windowIndex].getString(row, dataHolder.c.getInt("family_name")))) {
            DataHolder dataHolder2 = this.dataHolder;
            int row2 = this.row;
            int windowIndex2 = this.windowIndex;
            dataHolder2.b("family_name", row2);
            return dataHolder2.d[windowIndex2].getString(row2, dataHolder2.c.getInt("family_name"));
        }
        // This returns the four-character string "null", not a null reference, so getFamilyName
        // never returns null.
        return "null";
    }

    public final String getGivenName() {
        DataHolder dataHolder = this.dataHolder;
        int row = this.row;
        int windowIndex = this.windowIndex;
        dataHolder.b("given_name", row);
        if (!TextUtils.isEmpty(dataHolder.d[windowIndex].getString(row, dataHolder.c.getInt("given_name")))) {
            DataHolder dataHolder2 = this.dataHolder;
            int row2 = this.row;
            int windowIndex2 = this.windowIndex;
            dataHolder2.b("given_name", row2);
            return dataHolder2.d[windowIndex2].getString(row2, dataHolder2.c.getInt("given_name"));
        }
        // Same rule as getFamilyName: a null or empty given_name yields the text "null".
        return "null";
    }
}
