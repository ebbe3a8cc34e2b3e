package com.google.android.libraries.blocks.runtime;

import android.content.Context;
import unnamed.bufy;
import unnamed.Provider2;
import unnamed.InjectProvider;

public final class JavaRuntime_AndroidManifestLoader_Factory implements Provider2 {
    private final InjectProvider delegate;

    public JavaRuntime_AndroidManifestLoader_Factory(InjectProvider delegate) {
        this.delegate = delegate;
    }

    /**
     * The delegate must be the application-context provider or the cast throws, and each call returns a new loader.
     */
    @Override
    public final Object get () {
        // The bound context is resolved, but the loader does not take it.
        Context context = ((bufy) delegate).a.a;
        return new JavaRuntime$AndroidManifestLoader(0);
    }
}
