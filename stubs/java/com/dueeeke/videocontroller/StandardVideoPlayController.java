// Stand-in for the dueeeke video player (com.dueeeke.videoplayer / videocontroller), not served by Maven Central: only the members this app calls.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The controller used for players in list rows; same controls as {@link StandardVideoController}.
 */
public class StandardVideoPlayController extends StandardVideoController {

    public StandardVideoPlayController(Context context) {
        super(context);
    }

    public StandardVideoPlayController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
