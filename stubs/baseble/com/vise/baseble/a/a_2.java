// Stand-in for the BLE library com.vise.baseble (obfuscated a.a, here a_2: the data callback of
// notify and write operations), which no registry serves.
package com.vise.baseble.a;

public abstract class a_2<T> {

    /** The operation succeeded, or (for a notify callback) data arrived, with the GATT status. */
    public abstract void ʻ(T data, int status);

    public abstract void ʻ(com.vise.baseble.b.a exception);
}
