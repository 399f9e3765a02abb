// Stand-in for the BLE library com.vise.baseble (obfuscated b.a, the BLE exception), which no
// registry serves.
package com.vise.baseble.b;

public class a extends Exception {

    public a(String description) {
        super(description);
    }

    public String getDescription() {
        return getMessage();
    }
}
