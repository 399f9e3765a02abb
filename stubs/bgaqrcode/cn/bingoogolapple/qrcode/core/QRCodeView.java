// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.QRCodeView), which no registry serves.
// The camera is the device's (android.hardware.Camera; under Robolectric its shadow, whose
// invokePreviewCallback feeds frames). While spotting, each preview frame (NV21 in the camera's
// preview size, 640x480 where the camera names none) is measured for brightness and decoded by the
// subclass; the first decoded text goes to the delegate and ends the spotting.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback {

    /** Average luma below which the scene counts as dark. */
    private static final int DARK_LUMA = 60;

    private Camera camera;
    private Delegate delegate;
    private boolean spotting;
    private Boolean dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Opens the camera if needed and decodes its frames from now on. */
    public void startSpotAndShowRect() {
        if (camera == null) {
            try {
                camera = Camera.open();
                Camera.Parameters parameters = camera.getParameters();
                if (parameters.getPreviewSize() == null) {
                    parameters.setPreviewSize(640, 480);
                    camera.setParameters(parameters);
                }
                camera.setPreviewTexture(new SurfaceTexture(0));
                camera.startPreview();
            } catch (Exception e) {
                camera = null;
                if (delegate != null) {
                    delegate.onScanQRCodeOpenCameraError();
                }
                return;
            }
        }
        spotting = true;
        camera.setPreviewCallback(this);
    }

    public void stopCamera() {
        spotting = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        int pixels = size.width * size.height;
        if (!spotting || delegate == null || data == null || data.length < pixels) {
            return;
        }
        long sum = 0;
        for (int i = 0; i < pixels; i += 16) {
            sum += data[i] & 0xFF;
        }
        boolean isDark = sum * 16 / Math.max(pixels, 1) < DARK_LUMA;
        if (dark == null || dark != isDark) {
            dark = isDark;
            delegate.onCameraAmbientBrightnessChanged(isDark);
        }
        String result = processData(data, size.width, size.height);
        if (result != null && delegate != null) {
            spotting = false;
            delegate.onScanQRCodeSuccess(result);
        }
    }

    /** Decodes one NV21 frame; null when it holds no code. */
    protected abstract String processData(byte[] data, int width, int height);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
