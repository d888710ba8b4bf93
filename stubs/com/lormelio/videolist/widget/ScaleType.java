// Stand-in for the video list library (com.lormelio.videolist): the scale types of TextureVideoView.
package com.lormelio.videolist.widget;

/**
 * How the video frame is fitted into the view. FIT_XY stretches it to the view's bounds.
 */
public enum ScaleType {
    FIT_XY
}
