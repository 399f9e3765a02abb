// Stand-in for the BLE library com.vise.baseble (ViseBluetooth), which no registry serves. A device
// stand-in over Android's BluetoothAdapter and BluetoothGatt (so it runs on Robolectric's Bluetooth
// shadows): scans for the scan time, connects and discovers services, enables notifications and
// writes characteristics. Data the device notifies goes to the notify callback (the
// characteristic) and to the result callback as action "ACTION_DATA_NOTIFY_BLUETOOTH".
package com.vise.baseble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vise.baseble.model.BluetoothLeDevice;

import java.util.UUID;

public class ViseBluetooth {

    private static final String ACTION_DATA_NOTIFY = "ACTION_DATA_NOTIFY_BLUETOOTH";
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final ViseBluetooth INSTANCE = new ViseBluetooth();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private BluetoothAdapter adapter;
    private int scanTimeout = 10000;
    private Runnable scanTimeoutTask;
    private volatile BluetoothGatt gatt;
    private volatile boolean connecting;
    private volatile boolean connected;
    private volatile com.vise.baseble.a.b connectCallback;
    private volatile com.vise.baseble.a.a_2 notifyCallback;
    private volatile com.vise.baseble.a.a_2 writeCallback;
    private volatile com.vise.baseble.a.c resultCallBack;
    private volatile BluetoothGattCharacteristic writeCharacteristic;

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                gatt = g;
                if (!g.discoverServices()) {
                    connectFailed(g, "service discovery could not start");
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                com.vise.baseble.a.b callback = connectCallback;
                if (connected) {
                    connected = false;
                    if (callback != null) {
                        callback.ʻ();
                    }
                } else if (connecting) {
                    connectFailed(g, "connection failed, status " + status);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            com.vise.baseble.a.b callback = connectCallback;
            if (status != BluetoothGatt.GATT_SUCCESS) {
                connectFailed(g, "service discovery failed, status " + status);
            } else if (connecting) {
                connecting = false;
                connected = true;
                if (callback != null) {
                    callback.ʻ(g, status);
                }
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            com.vise.baseble.a.a_2 notify = notifyCallback;
            com.vise.baseble.a.c result = resultCallBack;
            if (notify != null) {
                notify.ʻ(characteristic, BluetoothGatt.GATT_SUCCESS);
            }
            if (result != null) {
                result.ʻ(new com.vise.baseble.a.d(ACTION_DATA_NOTIFY, characteristic.getValue()));
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            com.vise.baseble.a.a_2 callback = writeCallback;
            if (callback == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                callback.ʻ(characteristic, status);
            } else {
                callback.ʻ(new com.vise.baseble.b.a("write failed, status " + status));
            }
        }
    };

    public static ViseBluetooth getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
    }

    public void setResultCallBack(com.vise.baseble.a.c resultCallBack) {
        this.resultCallBack = resultCallBack;
    }

    public ViseBluetooth setScanTimeout(int scanTimeout) {
        this.scanTimeout = scanTimeout;
        return this;
    }

    /** Scans until stopScan or the scan time is over, which stops the scan and tells the callback. */
    public void startScan(com.vise.baseble.a.a.d callback) {
        handler.removeCallbacks(scanTimeoutTask);
        scanTimeoutTask = () -> {
            if (adapter != null) {
                adapter.stopLeScan(callback);
            }
            callback.ʻ();
        };
        handler.postDelayed(scanTimeoutTask, scanTimeout);
        if (adapter != null) {
            adapter.startLeScan(callback);
        }
    }

    public void stopScan(com.vise.baseble.a.a.d callback) {
        handler.removeCallbacks(scanTimeoutTask);
        if (adapter != null) {
            adapter.stopLeScan(callback);
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect(BluetoothLeDevice device, boolean autoConnect, com.vise.baseble.a.b callback) {
        connectCallback = callback;
        close();
        connecting = true;
        BluetoothGatt newGatt = device == null || context == null ? null
                : device.getDevice().connectGatt(context, autoConnect, gattCallback);
        if (newGatt == null) {
            connectFailed(null, "cannot connect");
        } else if (connecting || connected) {
            // Not when the attempt already failed within connectGatt.
            gatt = newGatt;
        }
    }

    private void connectFailed(BluetoothGatt g, String description) {
        connecting = false;
        if (g != null) {
            g.close();
        }
        if (g == null || g == gatt) {
            gatt = null;
        }
        com.vise.baseble.a.b callback = connectCallback;
        if (callback != null) {
            callback.ʻ(new com.vise.baseble.b.a(description));
        }
    }

    /** Turns on notification (or indication) of the characteristic; the callback hears each value. */
    public void enableCharacteristicNotification(BluetoothGattCharacteristic characteristic,
                                                 com.vise.baseble.a.a_2 callback, boolean isIndication) {
        notifyCallback = callback;
        BluetoothGatt g = gatt;
        if (g == null || characteristic == null || !g.setCharacteristicNotification(characteristic, true)) {
            callback.ʻ(new com.vise.baseble.b.a("notification could not be enabled"));
            return;
        }
        BluetoothGattDescriptor config = characteristic.getDescriptor(CLIENT_CONFIG);
        if (config != null) {
            config.setValue(isIndication ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                    : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            g.writeDescriptor(config);
        }
    }

    /** Picks the service's write characteristic (used when a write names none) and notify one. */
    public void withUUIDString(String serviceUuid, String writeUuid, String notifyUuid) {
        BluetoothGatt g = gatt;
        BluetoothGattService service = g == null || serviceUuid == null ? null : g.getService(UUID.fromString(serviceUuid));
        if (service == null) {
            return;
        }
        if (writeUuid != null) {
            writeCharacteristic = service.getCharacteristic(UUID.fromString(writeUuid));
        }
        if (notifyUuid != null) {
            g.setCharacteristicNotification(service.getCharacteristic(UUID.fromString(notifyUuid)), true);
        }
    }

    public void writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data,
                                    com.vise.baseble.a.a_2 callback) {
        writeCallback = callback;
        BluetoothGatt g = gatt;
        BluetoothGattCharacteristic target = characteristic != null ? characteristic : writeCharacteristic;
        if (g == null || target == null || !target.setValue(data) || !g.writeCharacteristic(target)) {
            callback.ʻ(new com.vise.baseble.b.a("write could not start"));
        }
    }

    public void disconnect() {
        connecting = false;
        connected = false;
        BluetoothGatt g = gatt;
        if (g != null) {
            g.disconnect();
        }
    }

    /** Forgets the connection's callbacks and characteristic; the result callback stays. */
    public void clear() {
        connectCallback = null;
        notifyCallback = null;
        writeCallback = null;
        writeCharacteristic = null;
    }

    public void close() {
        BluetoothGatt g = gatt;
        gatt = null;
        connected = false;
        if (g != null) {
            g.close();
        }
    }
}
