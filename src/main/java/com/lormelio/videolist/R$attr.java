/*
 * Five attribute resource ids as int constants, the same values R$styleable's arrays hold at the
 * indexes its constants give.
 */
package com.lormelio.videolist;

public final class R$attr {
  public static final int layoutManager = 0x7f040213;

  public static final int reverseLayout = 0x7f04036d;

  public static final int scaleType = 0x7f04039e;

  public static final int spanCount = 0x7f0403cc;

  public static final int stackFromEnd = 0x7f0403d2;

  private R$attr() {
  }
}
