// Stand-in for UpdateAppUtils 2.x (model.UpdateConfig), which no registry serves: how the update
// is offered and downloaded.
package model;

public class UpdateConfig {

    private boolean checkWifi;
    private boolean needCheckMd5;
    private boolean force;
    private int notifyImgRes;

    /** Warn in the prompt when the download would not go over Wi-Fi. */
    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public boolean isCheckWifi() {
        return checkWifi;
    }

    /** Check the downloaded package's signature against the installed app's. */
    public void setNeedCheckMd5(boolean needCheckMd5) {
        this.needCheckMd5 = needCheckMd5;
    }

    public boolean isNeedCheckMd5() {
        return needCheckMd5;
    }

    /** A forced update cannot be put off or dismissed. */
    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isForce() {
        return force;
    }

    /** Icon of the download notification; 0 shows none. */
    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }

    public int getNotifyImgRes() {
        return notifyImgRes;
    }
}
