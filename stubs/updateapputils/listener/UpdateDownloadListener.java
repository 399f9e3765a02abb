// Stand-in for UpdateAppUtils 2.x (listener.UpdateDownloadListener), which no registry serves:
// hears the download of the new version, on the main thread.
package listener;

public interface UpdateDownloadListener {

    void onStart();

    /** Percent of the file received so far, 0 to 100. */
    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
