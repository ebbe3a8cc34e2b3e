// Stand-in for com.google.android.libraries.elements.interfaces.JSFunctionBinding, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement. It declares nothing the code's subclasses implement from it.
package com.google.android.libraries.elements.interfaces;

public abstract class JSFunctionBinding {

}
