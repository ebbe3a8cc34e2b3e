package unnamed;

import android.content.Context;

public final class BackupNotifierProvider implements Provider2 {
    private final Provider2 backupSupplier;

    public BackupNotifierProvider(Provider2 supplier3) {
        this.backupSupplier = supplier3;
    }

    @Override
    public final Object get() {
        // The supplier must be the application-context provider, or this cast throws ClassCastException.
        Context context = ((bufy) this.backupSupplier).a.a;
        return new BackupNotifier(context);
    }
}
