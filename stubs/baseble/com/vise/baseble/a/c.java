// Stand-in for the BLE library com.vise.baseble (obfuscated a.c, the result callback), which no
// registry serves: hears each event ViseBluetooth reports as an action with data.
package com.vise.baseble.a;

public abstract class c {

    public abstract void ʻ(d result);
}
