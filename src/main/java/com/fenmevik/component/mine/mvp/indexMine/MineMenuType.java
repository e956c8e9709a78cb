/*
 * Twelve int constants, valued 1 through 12, that code can use to tell menu types apart by number.
 */
package com.fenmevik.component.mine.mvp.indexMine;

public interface MineMenuType {
    int MENU_TYPE_1 = 1;
    int MENU_TYPE_2 = 2;
    int MENU_TYPE_3 = 3;
    int MENU_TYPE_4 = 4;
    int MENU_TYPE_5 = 5;
    int MENU_TYPE_6 = 6;
    int MENU_TYPE_7 = 7;
    int MENU_TYPE_8 = 8;
    int MENU_TYPE_9 = 9;
    int MENU_TYPE_10 = 10;
    int MENU_TYPE_11 = 11;
    int MENU_TYPE_12 = 12;
}
