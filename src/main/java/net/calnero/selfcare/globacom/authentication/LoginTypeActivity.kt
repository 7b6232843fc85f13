/*
 * Offers the choice between the new-user path and the existing-user path. onCreate writes to
 * appDataStore, observes its language and username values, and registers this activity as the
 * click listener for both choice views. onClick then routes by view id. startLoginTypeActivity
 * opens the screen from any Context.
 */
package net.calnero.selfcare.globacom.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import net.calnero.selfcare.globacom.BaseActivity
import net.calnero.selfcare.globacom.BaseViewModel
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.databinding.ActivityLoginTypeBinding
import net.calnero.selfcare.globacom.ui.login.LoginActivity
import net.calnero.selfcare.globacom.ui.tutorial.TutorialActivity

class LoginTypeActivity : BaseActivity<ActivityLoginTypeBinding, BaseViewModel>(),View.OnClickListener {

    /**
     * Getting it through ViewModelProvider keeps one instance across configuration changes.
     */
    override fun initViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    override fun initVariables() {
    }

    override fun setObservers() {
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_login_type
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchPreferenceData()
        // Only views registered here reach onClick below.
        findViewById<AppCompatTextView>(R.id.newuser).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.existingUser).setOnClickListener(this)
    }

    private fun fetchPreferenceData() {
        // Runs in lifecycleScope, so the write is cancelled if the activity is destroyed first.
        lifecycleScope.launch{
            appDataStore.setUsername("Robin")
        }

        // asLiveData with this activity as owner ties the collection to its lifecycle.
        appDataStore.languageId.asLiveData().observe(this) {
        }

        appDataStore.username.asLiveData().observe(this) {
        }

    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.newuser ->{
                startActivity(Intent(this, TutorialActivity::class.java))
            }
            R.id.existingUser -> {
                val intent = Intent(this, LoginActivity::class.java)
                // Only this branch sets the boolean ExistingUser extra; the new-user branch sends
                // none.
                intent.putExtra("ExistingUser", true)
                startActivity(intent)
            }
            R.id.iv_back ->{
                onBackPressed()
            }
        }

    }
}

fun startLoginTypeActivity(context: Context, clearStack: Boolean = false) {
    val intent = Intent(context, LoginTypeActivity::class.java)
    if (clearStack) {
        // NEW_TASK with CLEAR_TASK finishes the existing task's activities and makes this screen
        // its root.
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}
