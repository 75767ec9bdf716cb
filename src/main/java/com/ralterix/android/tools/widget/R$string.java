/*
 * Keeps three non-final int fields, each equal to the number in its name.
 */
package com.ralterix.android.tools.widget;

public final class R$string {
    public static int string_2131886389 = 2131886389;
    public static int string_2131886512 = 2131886512;
    public static int string_2131886513 = 2131886513;
}
