// Stand-in for the EasingInterpolator library, which no registry serves: the curve ShineButton uses.
package com.daasuu.ei;

public enum Ease {
    QUART_OUT
}
