package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;

/**
 * A flag whose value is read with a context.
 */
public interface FilePhenotypeFlag {
    Object ee(Context context);
}
