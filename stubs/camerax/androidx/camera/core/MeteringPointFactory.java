// Stand-in for CameraX (androidx.camera.core.MeteringPointFactory), which no registry serves; linked by zxing-lite's DefaultCameraScan.
package androidx.camera.core;

/** Turns a point of a view of the given size into a MeteringPoint. */
public class MeteringPointFactory {

    private final float width;
    private final float height;

    public MeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(width > 0 ? x / width : 0.5f, height > 0 ? y / height : 0.5f);
    }
}
