/*
 * Three dimension resource ids kept as fixed int constants; the private constructor stops anyone
 * from making an instance.
 */
package com.lormelio.videolist;

public final class R$dimen {
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700ac;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700ad;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700ae;

  private R$dimen() {
  }
}
