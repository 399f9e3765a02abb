/*
 * Returns a new DoorOpener on each call; the DoorOpener constructor is package-private.
 */
package js.ble.service.opener;

/**
 * 根据开闸器类型生成开门对象
 */
public class DoorOpenerFactory {

    public static DoorOpener create(int openerType) {
        return new DoorOpener(openerType);
    }
}
