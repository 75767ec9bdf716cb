/*
 * Static, non-final integer IDs for the content, status bar, navigation bar and title bar views.
 */
package com.gyf.immersionbar.res;

public final class R$id {
  public static int contentViewId = 2131362515;
  
  public static int navigationBarViewId = 2131362517;
  
  public static int statusBarViewId = 2131361871;
  
  public static int titleBarViewId = 2131362516;
}
