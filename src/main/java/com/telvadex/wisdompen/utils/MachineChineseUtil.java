/*
 * Holds six shared MachineChineseEntity instances, created once in public static fields that any
 * code in the program can read and change.
 */
package com.telvadex.wisdompen.utils;

import com.telvadex.wisdompen.entity.MachineChineseEntity;

public class MachineChineseUtil {
    public static MachineChineseEntity han = new MachineChineseEntity();
    public static MachineChineseEntity kuang = new MachineChineseEntity();
    public static MachineChineseEntity hu = new MachineChineseEntity();
    public static MachineChineseEntity liu = new MachineChineseEntity();
    public static MachineChineseEntity feng = new MachineChineseEntity();
    public static MachineChineseEntity fu = new MachineChineseEntity();
}
