// Stand-in for the BLE library com.vise.baseble (obfuscated a.d, a result event), which no registry
// serves: an action name and the bytes that came with it.
package com.vise.baseble.a;

public class d {

    private final String action;
    private final byte[] data;

    public d(String action, byte[] data) {
        this.action = action;
        this.data = data;
    }

    /** The action, e.g. "ACTION_DATA_NOTIFY_BLUETOOTH" for data the device notified. */
    public String ʻ() {
        return action;
    }

    public byte[] ʼ() {
        return data;
    }
}
