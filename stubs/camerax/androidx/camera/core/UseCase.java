// Stand-in for CameraX (androidx.camera.core.UseCase), which no registry serves; linked by zxing-lite's DefaultCameraScan.
package androidx.camera.core;

/** A use of the camera that ProcessCameraProvider binds: Preview or ImageAnalysis. */
public abstract class UseCase {
}
