package unnamed;

import android.content.Context;

public final class BackupNotifierProvider implements Provider2 {
    private final Supplier3 backupSupplier;

    public BackupNotifierProvider(Supplier3 supplier3) {
        this.backupSupplier = supplier3;
    }

    @Override
    public final Object get() {
        // The supplier must be a ComponentHolder, or this cast throws ClassCastException.
        Context context = ((ComponentHolder) this.backupSupplier).component.context;
        return new BackupNotifier(context);
    }
}
