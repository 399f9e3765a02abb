// Stand-in for CameraX (androidx.camera.lifecycle.ProcessCameraProvider), which no registry
// serves; linked by zxing-lite's DefaultCameraScan. The camera is the device's
// (android.hardware.Camera; under Robolectric its shadow, whose invokePreviewCallback feeds
// frames, NV21 in the preview size, 640x480 where the camera names none). Binding opens it, sends
// its frames to the bound ImageAnalysis, and serves torch, zoom and focus through its parameters;
// unbindAll, or the owner's destruction, releases it.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Unlike CameraX, the instance future is already complete, the camera selector is ignored, and the
 * preview starts at bind time rather than when the owner reaches STARTED, running until unbindAll
 * or the owner's ON_DESTROY.
 */
public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private BoundCamera bound;

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public androidx.camera.core.Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector,
                                                      UseCase... useCases) {
        if (bound == null) {
            android.hardware.Camera camera = android.hardware.Camera.open();
            if (camera == null) {
                throw new IllegalArgumentException("No available camera");
            }
            bound = new BoundCamera(camera);
            lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unbindAll();
                }
            });
        }
        // Use cases other than ImageAnalysis are accepted but get no frames or surface.
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                bound.camera.setPreviewCallback((ImageAnalysis) useCase);
            }
        }
        return bound;
    }

    public void unbindAll() {
        if (bound != null) {
            bound.camera.setPreviewCallback(null);
            bound.camera.stopPreview();
            bound.camera.release();
            bound = null;
        }
    }

    private static final class BoundCamera implements androidx.camera.core.Camera, CameraControl, CameraInfo {

        private final android.hardware.Camera camera;
        private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
        private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>();

        BoundCamera(android.hardware.Camera camera) {
            this.camera = camera;
            android.hardware.Camera.Parameters parameters = camera.getParameters();
            if (parameters.getPreviewSize() == null) {
                parameters.setPreviewSize(640, 480);
                camera.setParameters(parameters);
            }
            try {
                camera.setPreviewTexture(new SurfaceTexture(0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            camera.startPreview();
            zoomState.setValue(new Zoom(1f, maxZoomRatio()));
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torchState;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoomState;
        }

        @Override
        public boolean hasFlashUnit() {
            List<String> modes = camera.getParameters().getSupportedFlashModes();
            return modes != null && modes.contains(android.hardware.Camera.Parameters.FLASH_MODE_TORCH);
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            if (!hasFlashUnit()) {
                return Futures.immediateFailedFuture(new IllegalStateException("No flash unit"));
            }
            android.hardware.Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(torch ? android.hardware.Camera.Parameters.FLASH_MODE_TORCH
                    : android.hardware.Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            torchState.setValue(torch ? TorchState.ON : TorchState.OFF);
            return Futures.immediateFuture(null);
        }

        private float maxZoomRatio() {
            android.hardware.Camera.Parameters parameters = camera.getParameters();
            return parameters.isZoomSupported()
                    ? parameters.getZoomRatios().get(parameters.getMaxZoom()) / 100f : 1f;
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            float max = maxZoomRatio();
            // Out-of-range ratios are clamped to 1..max here, whereas CameraX fails the returned
            // future with IllegalArgumentException; CameraX's minimum can also be below 1.
            float clamped = Math.max(1f, Math.min(ratio, max));
            android.hardware.Camera.Parameters parameters = camera.getParameters();
            if (parameters.isZoomSupported()) {
                List<Integer> ratios = parameters.getZoomRatios();
                int index = 0;
                while (index < parameters.getMaxZoom() && ratios.get(index + 1) <= clamped * 100) {
                    index++;
                }
                parameters.setZoom(index);
                camera.setParameters(parameters);
            }
            zoomState.setValue(new Zoom(clamped, max));
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            // A value outside 0..1 is clamped here; CameraX fails the future with
            // IllegalArgumentException instead.
            float linear = Math.max(0f, Math.min(linearZoom, 1f));
            return setZoomRatio(1f + linear * (maxZoomRatio() - 1f));
        }

        @Override
        public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
            android.hardware.Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() > 0) {
                // Camera areas run from -1000 to 1000 on each axis.
                MeteringPoint point = action.getMeteringPointsAf().get(0);
                int x = Math.round(point.getX() * 2000 - 1000);
                int y = Math.round(point.getY() * 2000 - 1000);
                Rect area = new Rect(Math.max(x - 100, -1000), Math.max(y - 100, -1000),
                        Math.min(x + 100, 1000), Math.min(y + 100, 1000));
                parameters.setFocusAreas(Collections.singletonList(new android.hardware.Camera.Area(area, 1000)));
                camera.setParameters(parameters);
            }
            SettableFuture<Void> done = SettableFuture.create();
            // The future completes with null whether focusing succeeded or not, while CameraX
            // completes it with a FocusMeteringResult telling the outcome.
            camera.autoFocus((success, c) -> done.set(null));
            return done;
        }
    }

    private static final class Zoom implements ZoomState {
        private final float ratio;
        private final float max;

        Zoom(float ratio, float max) {
            this.ratio = ratio;
            this.max = max;
        }

        @Override
        public float getZoomRatio() {
            return ratio;
        }

        @Override
        public float getMaxZoomRatio() {
            return max;
        }

        @Override
        public float getMinZoomRatio() {
            return 1f;
        }

        @Override
        public float getLinearZoom() {
            return max > 1f ? (ratio - 1f) / (max - 1f) : 0f;
        }
    }
}
