package unnamed;

import android.content.Context;

final class ae extends ah {
    private boolean c;
    private cz d;
    private final boolean b;

    public ae(final fm record, final boolean flag) {
        super(record);
        this.b = flag;
    }

    // Loads the value on first use and returns the cached one afterwards.
    public final cz a(final Context context) {
        if (this.c) {
            return this.d;
        }
        final fm record = this.a;
        // The third argument is true only when record.j equals 2.
        this.d = db.a(context, record.a, record.j == 2, this.b);
        // Set after the load, so a load that throws is tried again on the next call.
        this.c = true;
        return this.d;
    }
}
