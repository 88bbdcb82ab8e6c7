package com.peltaria.yinyuan.ui.view.render;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * Player controller of the vertical video list. It has no views of its own: each page brings its
 * own control view, added as a private component when that page starts playing.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Only the page being played follows the player, so the control view of the page played
     * before is dropped first.
     */
    @Override
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (isPrivate)
            removeAllDissociateComponents();
        super.addControlComponent(component, isPrivate);
    }
}
