package unnamed;

import javax.inject.Provider;

/**
 * Provider that returns a value held by the ClientContextImpl.
 */
public final class ContextFieldProvider implements Provider {

    public final ClientContext source;

    public ContextFieldProvider(ClientContext clientContext) {
      this.source = clientContext;
    }

    @Override
    public final Object get() {
      // Reads the field on each call, so a later change to dependency is seen.
      return ((ClientContextImpl) this.source).dependency;
    }

  }
