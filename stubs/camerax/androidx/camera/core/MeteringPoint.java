// Stand-in for CameraX (androidx.camera.core.MeteringPoint), which no registry serves; linked by zxing-lite's DefaultCameraScan.
package androidx.camera.core;

/** A point of the preview, as fractions (0..1) of its width and height. */
public class MeteringPoint {

    private final float x;
    private final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
