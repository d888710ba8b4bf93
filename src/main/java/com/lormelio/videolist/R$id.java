/*
 * Constant int resource ids for the named ids of this package, one public static final field per
 * id, with a private constructor so the class only carries values and cannot be instantiated from
 * outside.
 */
package com.lormelio.videolist;

public final class R$id {
  /**
   * Values rise in the order the fields are listed, all sharing the 0x7f0900 prefix, e.g. center
   * 0x7f090080 then centerBottom 0x7f090081.
   */
  public static final int center = 0x7f090080;

  public static final int centerBottom = 0x7f090081;

  public static final int centerBottomCrop = 0x7f090082;

  public static final int centerCrop = 0x7f090083;

  public static final int centerInside = 0x7f090084;

  public static final int centerTop = 0x7f090085;

  public static final int centerTopCrop = 0x7f090086;

  public static final int endInside = 0x7f0900da;

  public static final int fitCenter = 0x7f0900ef;

  /**
   * The values have gaps, e.g. fitStart is 0x7f0900f1 but fitXY is 0x7f0900f3, so a neighbouring
   * id can never be found by adding 1.
   */
  public static final int fitEnd = 0x7f0900f0;

  public static final int fitStart = 0x7f0900f1;

  public static final int fitXY = 0x7f0900f3;

  public static final int item_touch_helper_previous_elevation = 0x7f09013a;

  public static final int leftBottom = 0x7f090147;

  public static final int leftBottomCrop = 0x7f090148;

  public static final int leftCenter = 0x7f090149;

  public static final int leftCenterCrop = 0x7f09014a;

  public static final int leftTop = 0x7f09014c;

  public static final int leftTopCrop = 0x7f09014d;

  public static final int none = 0x7f0901cf;

  public static final int rightBottom = 0x7f090214;

  public static final int rightBottomCrop = 0x7f090215;

  public static final int rightCenter = 0x7f090216;

  public static final int rightCenterCrop = 0x7f090217;

  public static final int rightTop = 0x7f090219;

  public static final int rightTopCrop = 0x7f09021a;

  public static final int startInside = 0x7f09025e;

  private R$id() {
  }
}
