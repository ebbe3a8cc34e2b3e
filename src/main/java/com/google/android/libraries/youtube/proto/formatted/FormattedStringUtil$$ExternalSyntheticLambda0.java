package com.google.android.libraries.youtube.proto.formatted;

import com.google.common.base.Supplier;

/**
 * The supplier that FormattedStringUtils memoizes when its class loads. Nothing in the tree reads
 * the memoized value and nothing says what it holds, so it supplies null.
 */
public final class FormattedStringUtil$$ExternalSyntheticLambda0 implements Supplier<Object> {

    @Override
    public Object get() {
        return null;
    }
}
