// Stand-in for CameraX (androidx.camera.core.FocusMeteringAction), which no registry serves; linked by zxing-lite's DefaultCameraScan.
package androidx.camera.core;

import java.util.Collections;
import java.util.List;

/**
 * Autofocus list only; CameraX also keeps exposure and white-balance points.
 */
public final class FocusMeteringAction {

    private final MeteringPoint point;

    private FocusMeteringAction(MeteringPoint point) {
        this.point = point;
    }

    public List<MeteringPoint> getMeteringPointsAf() {
        return Collections.singletonList(point);
    }

    public static final class Builder {
        private final MeteringPoint point;

        public Builder(MeteringPoint point) {
            this.point = point;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point);
        }
    }
}
