// Stand-in for CameraX (androidx.camera.core.ImageProxy), which no registry serves; linked by zxing-lite's DefaultCameraScan.
// A frame: YUV_420_888 with its luma (Y) plane only, which is all the decoders read.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {

    int getFormat();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    @Override
    void close();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
