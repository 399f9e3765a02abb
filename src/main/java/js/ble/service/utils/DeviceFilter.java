/*
 * Accepts a scanned device only when it is non-null, has a non-empty address, and has a UUID that
 * matches the door service UUID, ignoring case.
 */
package js.ble.service.utils;

import com.vise.baseble.model.BluetoothLeDevice;

/**
 * 扫描设备过滤：只接受广播门禁服务（0000ffe0）且有地址的设备
 */
public class DeviceFilter {

    public static final String DOOR_SERVICE_UUID = "0000ffe0-0000-1000-8000-00805f9b34fb";

    public static boolean accept(BluetoothLeDevice device) {
        return device != null && !StringUtils.isEmpty(device.getAddress())
                && DOOR_SERVICE_UUID.equalsIgnoreCase(device.getUuid());
    }
}
