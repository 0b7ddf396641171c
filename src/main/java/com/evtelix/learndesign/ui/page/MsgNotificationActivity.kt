/*
 * Acts as a message hub: a view-binding activity whose back button goes back and whose three
 * entries each start their own activity, for attention, likes and collections, and system
 * notifications.
 */
package com.evtelix.learndesign.ui.page

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evtelix.learndesign.base.BaseActivity
import com.evtelix.learndesign.databinding.ActivityMsgNotificationBinding
import com.evtelix.learndesign.ext.click

class MsgNotificationActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which happens when layoutView is first called.
     */
    private val viewBinding: ActivityMsgNotificationBinding by lazy { ActivityMsgNotificationBinding.inflate(layoutInflater)}
    override fun layoutView(): View = viewBinding.root
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initLister() {
        viewBinding.msgnotificationToolbar.llToobarBack.click {
            onBackPressed()
        }

        viewBinding.llAttention.click {
            // If the target activity cannot be started, the exception is caught and the tap has no
            // effect. The other two entries follow the same pattern.
            try {
                startActivity(Intent(this@MsgNotificationActivity, AttentionAddActivity::class.java))
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        viewBinding.likeAndCollect.click {
            try {
                startActivity(Intent(this@MsgNotificationActivity, LikeAndCollectActivity::class.java))
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
        viewBinding.systemNotification.click {
            try {
                startActivity(Intent(this@MsgNotificationActivity, SystemNotificationActivity::class.java))
            } catch (e: ActivityNotFoundException) {
            } catch (e: NullPointerException) {
            }
        }
    }

}
