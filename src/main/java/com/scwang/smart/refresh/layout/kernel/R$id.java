/*
 * Holds one static, non-final integer ID for the refresh layout view.
 */
package com.scwang.smart.refresh.layout.kernel;

public final class R$id {
  public static int refreshLayoutViewId = 2131364856;
}
