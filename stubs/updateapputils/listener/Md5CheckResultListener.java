// Stand-in for UpdateAppUtils 2.x (listener.Md5CheckResultListener), which no registry serves:
// hears whether the downloaded package is signed like the installed app.
package listener;

public interface Md5CheckResultListener {

    void onResult(boolean result);
}
