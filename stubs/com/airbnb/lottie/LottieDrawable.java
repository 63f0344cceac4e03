// Stand-in for the animation renderer's drawable (not rebuilt): layers ask it to draw again.
package com.airbnb.lottie;

public class LottieDrawable {
  public void invalidateSelf() {
  }
}
