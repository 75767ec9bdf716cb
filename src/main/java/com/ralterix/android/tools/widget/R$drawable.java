/*
 * Keeps named int fields for drawables; each field starts out equal to the number that ends its
 * name.
 */
package com.ralterix.android.tools.widget;

/**
 * The fields are static but not final, so they aren't compile-time constants: callers read the
 * current value at run time, and any code may reassign one.
 */
public final class R$drawable {
    public static int drawable_2131231884 = 2131231884;
    public static int drawable_2131231878 = 2131231878;
    public static int drawable_2131231885 = 2131231885;
    public static int drawable_2131233033 = 2131233033;
    public static int drawable_2131231881 = 2131231881;
    public static int drawable_2131231882 = 2131231882;
    public static int drawable_2131231880 = 2131231880;
    public static int drawable_2131231874 = 2131231874;
    public static int drawable_2131231883 = 2131231883;
    public static int drawable_2131233031 = 2131233031;
    public static int drawable_2131231879 = 2131231879;
    public static int drawable_2131231877 = 2131231877;
    public static int drawable_2131232389 = 2131232389;
    public static int drawable_2131231875 = 2131231875;
    public static int drawable_2131231876 = 2131231876;
    public static int drawable_2131233032 = 2131233032;
    public static int drawable_2131233030 = 2131233030;
    public static int drawable_2131232390 = 2131232390;
}
