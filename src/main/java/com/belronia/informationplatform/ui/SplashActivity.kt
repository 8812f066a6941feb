/*
 * Entry screen that asks for privacy consent only once: agreement is saved as a preference flag,
 * so later launches go straight to the main screen, while refusing closes this screen.
 */
package com.belronia.informationplatform.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belronia.informationplatform.widget.PrivacyDialog
import com.common.baselibrary.util.SharedPreferencesUtil

/**
 * 启动页：首次启动先同意隐私政策，不同意则退出
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (SharedPreferencesUtil.getPrefBoolean(PRIVACY_AGREED, false)) {
            openMain()
            return
        }
        PrivacyDialog(this) { agreed ->
            if (agreed) {
                SharedPreferencesUtil.setPrefBoolean(PRIVACY_AGREED, true)
                openMain()
            } else {
                // Refusing saves nothing, so the dialog appears again on the next launch.
                finish()
            }
        }.show()
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {
        const val PRIVACY_AGREED = "com.belronia.informationplatform.common.PRIVACY_AGREED"
    }
}
