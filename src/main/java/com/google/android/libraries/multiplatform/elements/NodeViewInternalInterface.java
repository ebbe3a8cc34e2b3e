/*
 * Declares internal hooks for a node view: flags, matrix, drawing content to a Canvas, gesture and
 * touch listeners, and MotionEvent handling that returns a boolean.
 */
package com.google.android.libraries.multiplatform.elements;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;

import unnamed.TouchGate2;

public interface NodeViewInternalInterface {
    int getInternalFlags();

    Matrix getMatrix();

    void setGestureDetector(GestureDetector gestureDetector);

    void drawContent(Canvas canvas);

    void setInvalidateOnScroll(boolean invalidateOnScroll);

    void setTouchListener(TouchGate2 touchGate);

    boolean handleTouchEvent(MotionEvent motionEvent);
}
