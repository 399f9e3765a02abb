/*
 * Holds one person and an opener type together as a fixed pair. isCached reports whether the pair
 * can be used for opening, which needs a person whose device address string is non-empty.
 */
package js.ble.service.cache;

import js.ble.service.domain.PersonModel;
import js.ble.service.utils.StringUtils;

/**
 * 内存中缓存的开门人员与开闸器类型
 */
public class MemoryCache {

    private final PersonModel person;
    private final int openerType;

    public MemoryCache(PersonModel person, int openerType) {
        this.person = person;
        this.openerType = openerType;
    }

    /**
     * 已缓存：有开门人员，且其可开门设备地址不为空
     */
    public boolean isCached() {
        return person != null && !StringUtils.isEmpty(person.getMacAddress());
    }

    public PersonModel getCachedPerson() {
        return person;
    }

    public int getOpenerType() {
        return openerType;
    }
}
