// Stand-in for yasea's SrsCameraView: runs android.hardware.Camera's preview, drawing nothing.
package net.ossrs.yasea;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.view.SurfaceView;

/**
 * startCamera does nothing again until stopCamera releases the camera; no preview surface is
 * attached.
 */
public class SrsCameraView extends SurfaceView {
    private Camera camera;
    int cameraId, previewWidth, previewHeight, orientation;

    public SrsCameraView(Context context) { super(context); }

    void startCamera() {
        if (camera != null) return;
        camera = Camera.open(cameraId);
        Camera.Parameters params = camera.getParameters();
        params.setPreviewSize(previewWidth, previewHeight);
        camera.setParameters(params);
        camera.setDisplayOrientation(orientation == Configuration.ORIENTATION_PORTRAIT ? 90 : 0);
        camera.startPreview();
    }

    void stopCamera() {
        if (camera == null) return;
        camera.release();
        camera = null;
    }
}
