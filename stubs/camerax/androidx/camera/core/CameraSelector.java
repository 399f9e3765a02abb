// Stand-in for CameraX (androidx.camera.core.CameraSelector), which no registry serves; linked by zxing-lite's DefaultCameraScan.
// The stand-in selects the device's default camera.
package androidx.camera.core;

public final class CameraSelector {

    private CameraSelector() {
    }

    public static final class Builder {
        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
