// Stand-in for the BLE library com.vise.baseble (obfuscated a.a.d, the period scan callback), which
// no registry serves. Given to ViseBluetooth.startScan; hears each device the adapter sees and
// the end of the scan time.
package com.vise.baseble.a.a;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.vise.baseble.model.BluetoothLeDevice;

public abstract class d implements BluetoothAdapter.LeScanCallback {

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        ʻ(new BluetoothLeDevice(device, rssi, scanRecord));
    }

    /** The scan time is over; the scan has stopped. */
    public abstract void ʻ();

    /** A device was seen. */
    public abstract void ʻ(BluetoothLeDevice device);
}
