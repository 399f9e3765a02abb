// Stand-in for CameraX (androidx.camera.core.TorchState), which no registry serves; linked by zxing-lite's DefaultCameraScan.
package androidx.camera.core;

public final class TorchState {
    public static final int OFF = 0;
    public static final int ON = 1;

    private TorchState() {
    }
}
