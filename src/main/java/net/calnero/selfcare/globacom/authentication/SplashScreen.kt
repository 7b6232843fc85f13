/*
 * Runs the launch screen. On creation it asks the view model for the server's app-version
 * parameters. setObservers then either shows the login choices at once when arriving from logout,
 * or waits three seconds and opens home for a logged-in user, otherwise sliding the logo up and
 * revealing the choices. The version result arrives through paramsAppUpdateLiveData, and a newer
 * server version raises an update dialog at most once per activity instance.
 */
package net.calnero.selfcare.globacom.authentication

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.facebook.drawee.view.SimpleDraweeView

import net.calnero.selfcare.globacom.BaseActivity
import net.calnero.selfcare.globacom.BuildConfig
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.data.remote.ApiRequestCode
import net.calnero.selfcare.globacom.databinding.ActivitySplashScreenBinding
import net.calnero.selfcare.globacom.home.startHomeActivity
import net.calnero.selfcare.globacom.openPlaystore
import net.calnero.selfcare.globacom.ui.login.LoginActivity
import net.calnero.selfcare.globacom.ui.tutorial.TutorialActivity
import net.calnero.selfcare.globacom.utils.CustomDialog
import net.calnero.selfcare.globacom.isNewerVersion
import net.calnero.selfcare.globacom.visible

class SplashScreen : BaseActivity<ActivitySplashScreenBinding, SplashViewModel>(), View.OnClickListener {
    /**
     * Set from the launching intent in onCreate; true skips the timed splash and shows the choice
     * buttons immediately.
     */
    var fromLogout: Boolean = false
    var fromNotification: Boolean = false
    val SPLASH_TIME = 3000L
    /**
     * Stays -1 unless the intent carried notification extras.
     */
    var targetAction: Int = -1
    var targetData: String? = null
    /**
     * Three parameter keys joined by commas and sent as one request for version name, version code
     * and force-update flag.
     */
    val forceUpdateKey = "ANDROID_APP_VERSION,ANDROID_APP_CODE,ANDROID_APP_FORCE_UPDATE"


    override fun onCreate(savedInstanceState: Bundle?) {
        // FROM_LOGOUT wins: when it is present, notification extras are ignored here. Both flags
        // are set before the base class's onCreate runs.
        if (intent.hasExtra("FROM_LOGOUT")) {
            fromLogout = intent.getBooleanExtra("FROM_LOGOUT", false)
        } else if (intent.hasExtra("FROM_NOTIFICATION")) {
            fromNotification = intent.getBooleanExtra("FROM_NOTIFICATION", false)
            targetAction = intent.getIntExtra("NOTIFICATION_TARGET_ACTION", -1)
            targetData = intent.getStringExtra("NOTIFICATION_TARGET_DATA")
        }
        super.onCreate(savedInstanceState)
        findViewById<AppCompatTextView>(R.id.newuser).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.existingUser).setOnClickListener(this)
        // The result is delivered asynchronously to the observer registered in setObservers.
        getViewModel()?.getParamsAppUpdate(forceUpdateKey, ApiRequestCode.APP_UPDATE)
    }

    override fun initViewModel(): SplashViewModel {
        return ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun initVariables() {
        //do nothing
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash_screen
    }


    override fun setObservers() {
        if (fromLogout) {
            visible(findViewById(R.id.contentRootView))
            (findViewById<SimpleDraweeView>(R.id.logoIV).layoutParams as ConstraintLayout.LayoutParams).bottomToTop = findViewById<ConstraintLayout>(R.id.contentRootView).id
        } else {
            // The delayed block reads the notification extras from the intent again rather than
            // from targetAction and targetData.
            Handler().postDelayed({
                // A logged-in user goes straight to home and this screen is finished so Back does
                // not return to it; otherwise the login choices are animated in.
                if (DataManager.getBooleanFromPreference("IS_LOGGED_IN")) {
                    startHomeActivity(this, false,
                            fromNotification,
                            intent.getIntExtra("NOTIFICATION_TARGET_ACTION", -1),
                            intent.getStringExtra("NOTIFICATION_TARGET_DATA"))
                    finish()

                } else {
                    logoAnimation()
                }
            }, SPLASH_TIME)
        }

        // Each emission hides the progress bar first, then acts only on responses tagged with the
        // APP_UPDATE request code.
        getViewModel()?.paramsAppUpdateLiveData?.observe(this, { it ->
            hideProgressBar()
            if(it.apiRequestCode == ApiRequestCode.APP_UPDATE){
                // For example, a server value of "4.2.0" or "5.0" is above 4.1.5, so the update
                // dialog is shown.
                if(isNewerVersion(it.android_app_version, BuildConfig.VERSION_NAME)){
                    isNewUpdate = 1
                    // android_app_force_update is a string that must parse as an integer, where 1
                    // means forced.
                    checkForAppUpdate(1, it.android_app_force_update.toInt())
                }
            }
        })
    }

    /**
     * Guards checkForAppUpdate so a re-delivered LiveData value does not open a second dialog.
     */
    var isAppUpdateChecked: Boolean = false
    var isNewUpdate: Int = 0
    private fun checkForAppUpdate(isNewUpdate: Int, isForceUpdate: Int) {
        if (!isAppUpdateChecked) {
            isAppUpdateChecked = true
            // Callers always pass isNewUpdate as 1, so the dialog appears whenever this method is
            // reached for the first time.
            if (isForceUpdate == 1 || isNewUpdate == 1) {
                val dialog = CustomDialog(this)
                dialog.onDialogAction = object : CustomDialog.OnDialogAction {
                    override fun onPositiveAction() {
                        openPlaystore(this@SplashScreen, packageName)
                    }

                    override fun onNegativeAction() {
                    }
                }

                // A forced update cannot be dismissed, and the null negative label below leaves
                // only the Update button.
                if (isForceUpdate == 1) {
                    dialog.dismissAllowed = false
                }

                dialog.showdialog(
                        "Update Available",
                        "A new version of App is available for your device. Download the latest update to continue",
                        "Update",
                        if (isForceUpdate == 1) null else "Continue",
                        0
                )
            }
        }

    }

    /**
     * Example: a 2000 px screen gives dpmHeight (2000 / 100) * 25 = 500; a logo at y = 900 moves
     * up 400 px. With 1999 px, integer division gives 19 * 25 = 475.
     */
    fun logoAnimation() {
        val displayMetrics = DisplayMetrics()
        val display = windowManager?.defaultDisplay
        display?.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val dpmHeight = (screenHeight / 100) * 25
        val logoHeight = findViewById<SimpleDraweeView>(R.id.logoIV).y - dpmHeight
        val animate = TranslateAnimation(
                0f,                 // fromXDelta
                0f,                 // toXDelta
                0f,                 // fromYDelta
                -logoHeight
        )
        animate.duration = 300
        // Keeps the logo at its moved position after the 300 ms animation instead of snapping
        // back.
        animate.fillAfter = true
        findViewById<SimpleDraweeView>(R.id.logoIV).startAnimation(animate)
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                // Chains the content reveal so it starts only after the logo has finished moving.
                textAnimation()
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }

        })

    }

    /**
     * Makes the button container visible before starting the slide animation, so the animation
     * runs on a shown view.
     */
    fun textAnimation() {
        visible(findViewById(R.id.contentRootView))
        val slide = AnimationUtils.loadAnimation(this, R.anim.animation_splash_logo)
        findViewById<ConstraintLayout>(R.id.contentRootView).startAnimation(slide)
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.existingUser -> {
                val intent = Intent(this, LoginActivity::class.java)
                // The extra tells LoginActivity that the user chose the existing-user path.
                intent.putExtra("ExistingUser", true)
                startActivity(intent)
            }
            R.id.newuser -> startActivity(Intent(this, TutorialActivity::class.java))
        }
    }
}
