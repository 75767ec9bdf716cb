/*
 * Keeps named int fields for layouts; each field starts out equal to the number that ends its
 * name. The fields aren't in numeric order, so find a value by its name, not by its position.
 */
package com.ralterix.android.tools.widget;

/**
 * Because no field is final, readers get each value at run time rather than having it copied into
 * their own code, so a reassignment anywhere changes what every later reader sees.
 */
public final class R$layout {
    public static int layout_2131558574 = 2131558574;
    public static int layout_2131558484 = 2131558484;
    public static int layout_2131558791 = 2131558791;
    public static int layout_2131558748 = 2131558748;
    /**
     * Together with the fields ending 593 to 597, this field makes a run of six consecutive
     * values, 2131558592 to 2131558597, that are declared out of order.
     */
    public static int layout_2131558592 = 2131558592;
    public static int layout_2131558643 = 2131558643;
    public static int layout_2131558752 = 2131558752;
    public static int layout_2131558816 = 2131558816;
    public static int layout_2131558789 = 2131558789;
    public static int layout_2131558828 = 2131558828;
    public static int layout_2131558807 = 2131558807;
    public static int layout_2131558543 = 2131558543;
    public static int layout_2131558750 = 2131558750;
    public static int layout_2131559119 = 2131559119;
    public static int layout_2131558731 = 2131558731;
    public static int layout_2131558838 = 2131558838;
    /**
     * This field and the fields ending 689 and 697 are declared near each other but are not
     * consecutive values.
     */
    public static int layout_2131558691 = 2131558691;
    public static int layout_2131558837 = 2131558837;
    public static int layout_2131558698 = 2131558698;
    public static int layout_2131558689 = 2131558689;
    public static int layout_2131558559 = 2131558559;
    public static int layout_2131558839 = 2131558839;
    public static int layout_2131558542 = 2131558542;
    public static int layout_2131558790 = 2131558790;
    public static int layout_2131558446 = 2131558446;
    public static int layout_2131558822 = 2131558822;
    public static int layout_2131558697 = 2131558697;
    public static int layout_2131558560 = 2131558560;
    public static int layout_2131558596 = 2131558596;
    public static int layout_2131558786 = 2131558786;
    public static int layout_2131558879 = 2131558879;
    public static int layout_2131558729 = 2131558729;
    public static int layout_2131558818 = 2131558818;
    public static int layout_2131558527 = 2131558527;
    public static int layout_2131558737 = 2131558737;
    public static int layout_2131558480 = 2131558480;
    public static int layout_2131558890 = 2131558890;
    public static int layout_2131558593 = 2131558593;
    public static int layout_2131558896 = 2131558896;
    public static int layout_2131558465 = 2131558465;
    /**
     * This field and layout_2131558890 hold adjacent values; layout_2131558896 to
     * layout_2131558898 make another run of three, declared apart from each other.
     */
    public static int layout_2131558889 = 2131558889;
    public static int layout_2131558474 = 2131558474;
    public static int layout_2131558730 = 2131558730;
    public static int layout_2131558597 = 2131558597;
    public static int layout_2131558843 = 2131558843;
    public static int layout_2131558817 = 2131558817;
    public static int layout_2131558898 = 2131558898;
    public static int layout_2131558880 = 2131558880;
    public static int layout_2131558595 = 2131558595;
    public static int layout_2131558897 = 2131558897;
    public static int layout_2131558594 = 2131558594;
    /**
     * This field holds the largest value in the class; keep any new field in the same form, its
     * name ending in its own value.
     */
    public static int layout_2131559300 = 2131559300;
}
