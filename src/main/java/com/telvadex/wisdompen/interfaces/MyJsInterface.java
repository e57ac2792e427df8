/*
 * A single callback that carries one boolean on/off value.
 */
package com.telvadex.wisdompen.interfaces;

public interface MyJsInterface {
    void getSwitch(boolean open);
}
