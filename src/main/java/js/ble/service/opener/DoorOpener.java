/*
 * Handles one notification frame from a door device per openDoor call and reports back through the
 * DoorCallback. A two-byte result frame becomes a result code. Any other data is treated as the
 * device's challenge and is answered with a request frame built from the opener type, the
 * challenge, the person's key and the card number. Progress tips go out as an app-local broadcast
 * only after init has supplied a context; without it they are skipped.
 */
package js.ble.service.opener;

import android.content.Context;
import android.content.Intent;

import com.vise.baseble.model.BluetoothLeDevice;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import js.ble.service.domain.PersonModel;
import js.ble.service.utils.StringUtils;

/**
 * 开闸器：处理设备通知的一帧数据。
 * 设备连接后先通知随机数，开闸器回写开门请求：
 * [0xA5, 开闸器类型, 随机数长度, 随机数…, 密钥长度, 密钥…, 卡号长度, 卡号(ASCII)…, 前面各字节的异或]；
 * 设备校验后通知开门结果 [0x5A, 状态]：状态 0 为已开门（1000），否则为无权限（1002）。
 */
public class DoorOpener {

    public static final byte FRAME_REQUEST = (byte) 0xA5;
    public static final byte FRAME_RESULT = 0x5A;

    private final int openerType;
    private Context context;

    DoorOpener(int openerType) {
        this.openerType = openerType;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void openDoor(byte[] notifyData, BluetoothLeDevice device, PersonModel person, DoorCallback callback) {
        // Only a frame exactly two bytes long that starts with 0x5A is a result; any other data,
        // an empty array included, is used as the challenge below.
        if (notifyData.length == 2 && notifyData[0] == FRAME_RESULT) {
            showTips("设备返回开门结果：" + notifyData[1]);
            // Status 0 maps to 1000; any other status byte maps to 1002.
            callback.onResult(notifyData[1] == 0 ? 1000 : 1002);
            return;
        }
        if (person == null || StringUtils.isEmpty(person.getCardNo())) {
            //没有开门人员，无法开门
            showTips("没有开门人员信息，无权限开门");
            callback.onResult(1002);
            return;
        }
        // A null key is sent as a zero-length field; characters outside ASCII in the card number
        // are replaced by '?' during encoding.
        byte[] key = person.getKey() == null ? new byte[0] : person.getKey().getBytes(StandardCharsets.UTF_8);
        byte[] card = person.getCardNo().getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(FRAME_REQUEST);
        // write(int) keeps only the low 8 bits, so the opener type must fit in one byte.
        frame.write(openerType);
        for (byte[] part : new byte[][]{notifyData, key, card}) {
            // Each field is prefixed by its length in one byte, so fields are expected to be at
            // most 255 bytes; e.g. a 4-byte challenge, an 8-byte key and a 6-character card give
            // 1+1+(1+4)+(1+8)+(1+6)+1 = 24 bytes with the check byte.
            frame.write(part.length);
            frame.write(part, 0, part.length);
        }
        byte check = 0;
        // The check byte is the XOR of every byte written so far, header included, so the device
        // can verify the whole frame.
        for (byte b : frame.toByteArray()) {
            check ^= b;
        }
        frame.write(check);
        showTips("向设备 " + (device == null ? "" : device.getAddress()) + " 发送开门请求");
        callback.sendData(frame.toByteArray());
    }

    private void showTips(String msg) {
        if (context == null) {
            return;
        }
        // setPackage limits delivery to receivers inside this app.
        Intent intent = new Intent("BT_LOG_ACTION");
        intent.setPackage(context.getPackageName());
        intent.putExtra("tips", msg);
        context.sendBroadcast(intent);
    }
}
