// Stand-in for the EasingInterpolator library, which no registry serves: quartic ease-out.
package com.daasuu.ei;

import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {
    public EasingInterpolator(Ease ease) {
    }

    public float getInterpolation(float input) {
        float rest = 1 - input;
        return 1 - rest * rest * rest * rest;
    }
}
