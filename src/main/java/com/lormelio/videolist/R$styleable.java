/*
 * Attribute index tables: each int array lists attribute resource ids, and each named int constant
 * is a position inside one of those arrays, so a constant is only meaningful together with its
 * array.
 */
package com.lormelio.videolist;

public final class R$styleable {
  /**
   * These are indexes, not resource ids; for example RecyclerView_layoutManager is 10, and
   * RecyclerView[10] is 0x7f040213, the same value as R$attr.layoutManager.
   */
  public static final int RecyclerView_android_clipToPadding = 0x00000001;

  public static final int RecyclerView_android_descendantFocusability = 0x00000002;

  public static final int RecyclerView_android_orientation = 0x00000000;

  public static final int RecyclerView_fastScrollEnabled = 0x00000003;

  public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000004;

  public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000005;

  public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000006;

  public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000007;

  public static final int RecyclerView_itemAnimator = 0x00000008;

  public static final int RecyclerView_itemBinding = 0x00000009;

  public static final int RecyclerView_layoutManager = 0x0000000a;

  public static final int RecyclerView_lineManager = 0x0000000b;

  public static final int RecyclerView_reverseLayout = 0x0000000c;

  public static final int RecyclerView_spanCount = 0x0000000d;

  public static final int RecyclerView_stackFromEnd = 0x0000000e;

  /**
   * Index 0 into scaleStyle, whose single entry equals R$attr.scaleType.
   */
  public static final int scaleStyle_scaleType = 0x00000000;

  /**
   * Entries are in ascending numeric order; moving or inserting one would leave the index
   * constants above pointing at the wrong attribute.
   */
  public static final int[] RecyclerView = {
      0x010100c4, 0x010100eb, 0x010100f1, 0x7f040184,
      0x7f040185, 0x7f040186, 0x7f040187, 0x7f040188,
      0x7f0401e9, 0x7f0401eb, 0x7f040213, 0x7f04025f,
      0x7f04036d, 0x7f0403cc, 0x7f0403d2
  };

  public static final int[] scaleStyle = {
      0x7f04039e
  };

  private R$styleable() {
  }
}
