/*
 * A RotateAnimation with no behaviour of its own. The constructor passes the degrees and the pivot
 * types and values straight through, so pivots follow RotateAnimation's absolute or relative
 * rules.
 */
package camilo.favorito.player.anim;

import android.view.animation.RotateAnimation;

/**
 * The rotation that spins the disc on the level list.
 */
public class SpinAnimation extends RotateAnimation {
    public SpinAnimation(float fromDegrees, float toDegrees, int pivotXType, float pivotXValue,
                         int pivotYType, float pivotYValue) {
        super(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
    }
}
