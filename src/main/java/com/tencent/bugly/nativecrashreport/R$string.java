/*
 * Holds one generated string resource identifier as a compile-time constant.
 */
package com.tencent.bugly.nativecrashreport;

public final class R$string
{
  public static final int app_name = 2131099723;
}
