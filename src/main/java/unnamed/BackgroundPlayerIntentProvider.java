package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.youtube.player.background.service.BackgroundPlayerService;

public final class BackgroundPlayerIntentProvider implements Provider2 {
    public final InjectProvider factory;

    public BackgroundPlayerIntentProvider(InjectProvider dependency) {
        this.factory = dependency;
    }

    @Override
    public final Object get() {
        // Reads the context held by the factory instead of calling get(); the factory must be a
        // bufy or this cast fails.
        bufy holder = (bufy) factory;
        Context context = holder.a.a;

        return new Intent(context, BackgroundPlayerService.class);
    }
}
