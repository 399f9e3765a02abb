/*
 * String helpers for the BLE code: null-safe checks for emptiness and equality, and uppercase hex
 * encoding of bytes.
 */
package js.ble.service.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 字节转十六进制字符串，如 {0x0A, 0xFF} 为 "0AFF"
     */
    public static String bytesToHexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift removes sign extension, so the byte 0xFF gives the index 15
            // twice ("FF") and never a negative index.
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }
}
