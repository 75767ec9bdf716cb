/*
 * Holds one static, non-final integer string ID for the refresh layout.
 */
package com.scwang.smart.refresh.layout.kernel;

public final class R$string {
  public static int refreshLayoutStringId = 2131886584;
}
