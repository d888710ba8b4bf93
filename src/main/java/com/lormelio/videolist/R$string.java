/*
 * Holds the single string resource id, app_name, as an int.
 */
package com.lormelio.videolist;

public final class R$string {
  public static final int app_name = 0x7f11001d;

  private R$string() {
  }
}
