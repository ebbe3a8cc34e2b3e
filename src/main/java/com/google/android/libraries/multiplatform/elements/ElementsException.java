package com.google.android.libraries.multiplatform.elements;

/**
 * Error raised while rendering elements. No method declares it, so it is unchecked.
 */
public class ElementsException extends RuntimeException {
    public ElementsException(String message) {
        super(message);
    }
}
