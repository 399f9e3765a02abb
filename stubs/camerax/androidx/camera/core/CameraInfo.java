// Stand-in for CameraX (androidx.camera.core.CameraInfo), which no registry serves; linked by zxing-lite's DefaultCameraScan.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {

    /** TorchState.ON or TorchState.OFF. */
    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();

    boolean hasFlashUnit();
}
