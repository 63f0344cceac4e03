/*
 * Stand-in for the animation renderer's drawable (a renderer is not rebuilt): layers and contents
 * ask it to draw again, which a subclass may observe.
 */
package com.airbnb.lottie;

public class LottieDrawable {
    public void invalidateSelf() {
    }
}
