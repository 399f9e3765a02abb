// Stand-in for CameraX (androidx.camera.core.Preview), which no registry serves; linked by zxing-lite's DefaultCameraScan.
// The stand-in camera shows no picture, so the preview only takes its place among the use cases.
package androidx.camera.core;

public final class Preview extends UseCase {

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    /** Where a preview would be drawn (PreviewView's). */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
