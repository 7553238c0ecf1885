package animation;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Adapter: androidx.compose.animation.core.AnimateAsStateKt under an invented name. */
public final class AnimateFloatAsState {
    private AnimateFloatAsState() {
    }

    /**
     * animateFloatAsState(targetValue, animationSpec); R8 dropped visibilityThreshold, label and
     * finishedListener, which keep their defaults.
     */
    public static State<Float> animateFloatAsState(float targetValue, AnimationSpec<Float> animationSpec, Composer composer, int changed,
            int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0f, null, null, composer, changed, defaults | 0x1c);
    }
}
