/*
 * Fixed holder of one person's door data: the device address string, the card number and the key.
 * Each is set once in the constructor and read only through getters.
 */
package js.ble.service.domain;

/**
 * 开门人员：可开的门禁设备地址（去掉冒号的 MAC，可多个拼接）、卡号与密钥
 */
public class PersonModel {

    private final String macAddress;
    private final String cardNo;
    private final String key;

    public PersonModel(String macAddress, String cardNo, String key) {
        this.macAddress = macAddress;
        this.cardNo = cardNo;
        this.key = key;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getKey() {
        return key;
    }
}
