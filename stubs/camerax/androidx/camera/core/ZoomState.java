// Stand-in for CameraX (androidx.camera.core.ZoomState), which no registry serves; linked by zxing-lite's DefaultCameraScan.
package androidx.camera.core;

public interface ZoomState {

    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    /** 0 at the smallest ratio, 1 at the largest. */
    float getLinearZoom();
}
