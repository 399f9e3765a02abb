// Stand-in for the BLE library com.vise.baseble (obfuscated a.b, the connect callback), which no
// registry serves.
package com.vise.baseble.a;

import android.bluetooth.BluetoothGatt;

public abstract class b {

    /** Connected, with the services discovered. */
    public abstract void ʻ(BluetoothGatt gatt, int status);

    /** The connection could not be made. */
    public abstract void ʻ(com.vise.baseble.b.a exception);

    /** An established connection was lost. */
    public abstract void ʻ();
}
