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
        // ContextHolder or this cast fails.
        ContextHolder holder = (ContextHolder) factory;
        Context context = holder.holder.context;

        return new Intent(context, BackgroundPlayerService.class);
    }
}
