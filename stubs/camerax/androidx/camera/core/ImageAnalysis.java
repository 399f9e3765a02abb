// Stand-in for CameraX (androidx.camera.core.ImageAnalysis), which no registry serves; linked by zxing-lite's DefaultCameraScan.
// It takes the frames of the device camera that ProcessCameraProvider binds it to (NV21, as
// android.hardware.Camera delivers them) and hands each to the analyzer on the analyzer's
// executor; while the analyzer still holds a frame (until ImageProxy.close), newer frames are
// dropped, i.e. only the latest is kept.
package androidx.camera.core;

import android.graphics.ImageFormat;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageAnalysis extends UseCase implements android.hardware.Camera.PreviewCallback {

    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private final AtomicBoolean busy = new AtomicBoolean();
    private volatile Executor executor;
    private volatile Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public void onPreviewFrame(byte[] data, android.hardware.Camera camera) {
        Executor executor = this.executor;
        Analyzer analyzer = this.analyzer;
        if (executor == null || analyzer == null || data == null || !busy.compareAndSet(false, true)) {
            return;
        }
        android.hardware.Camera.Size size = camera.getParameters().getPreviewSize();
        ImageProxy image = new ImageProxy() {
            private final PlaneProxy luma = () -> ByteBuffer.wrap(data, 0, size.width * size.height);

            @Override
            public int getFormat() {
                return ImageFormat.YUV_420_888;
            }

            @Override
            public int getWidth() {
                return size.width;
            }

            @Override
            public int getHeight() {
                return size.height;
            }

            @Override
            public PlaneProxy[] getPlanes() {
                return new PlaneProxy[]{luma};
            }

            @Override
            public void close() {
                busy.set(false);
            }
        };
        executor.execute(() -> analyzer.analyze(image));
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
