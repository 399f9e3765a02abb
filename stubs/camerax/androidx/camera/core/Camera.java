// Stand-in for CameraX (androidx.camera.core.Camera), which no registry serves; linked by zxing-lite's DefaultCameraScan.
package androidx.camera.core;

public interface Camera {

    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
