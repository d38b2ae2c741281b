/*
 * Holds one int, set once in the constructor and read back through getValue.
 */
package com.ixronix.imkit.value;

public class IntBox {

    private int value;

    public IntBox(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
