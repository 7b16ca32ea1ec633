/*
 * Holds an animation's fixed settings (interpolator, duration, start time) and a mutable progress
 * fraction that setProgress updates. getInterpolatedValue then turns that progress into the eased
 * value.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimationValue {

    public final Interpolator interpolator;
    public final int duration;
    public final long startTime;
    public float progress;

    public AnimationValue(int duration, Interpolator interpolator, long startTime) {
        this.duration = duration;
        this.interpolator = interpolator;
        this.startTime = startTime;
    }

    public float getAlpha() {
        return 1.0f;
    }

    public long getDuration() {
        return this.startTime;
    }

    /**
     * With no interpolator the raw progress comes back unchanged, so 0.25 yields 0.25. Otherwise
     * the interpolator's curve decides the result.
     */
    public float getInterpolatedValue() {
        float f = this.progress;
        TimeInterpolator timeInterpolator = this.interpolator;
        return timeInterpolator == null ? f : timeInterpolator.getInterpolation(f);
    }

    public int getInitialValue() {
        return this.duration;
    }

    public void setProgress(float f) {
        this.progress = f;
    }
}
