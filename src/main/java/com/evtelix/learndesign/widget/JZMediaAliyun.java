/*
 * A JZVD media engine class that adds nothing to JZMediaSystem, so preparation, playback and state
 * callbacks for the given player all come from that parent.
 */
package com.evtelix.learndesign.widget;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Stands in for the Aliyun player engine behind JZVD: playback goes through the platform
 * MediaPlayer (JZMediaSystem), which the host can run.
 */
public class JZMediaAliyun extends JZMediaSystem {

    public JZMediaAliyun(Jzvd jzvd) {
        super(jzvd);
    }
}
