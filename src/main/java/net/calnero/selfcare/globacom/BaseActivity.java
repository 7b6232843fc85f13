/*
 * Gives each screen activity one startup order. onCreate inflates the binding, gets the view model
 * from the subclass, hands it this activity as its BaseHelper and subscribes to its errors, and
 * only then calls the subclass's setup hooks. API errors flow from the view model's error observer
 * into handleApiErrorResponse, which either ends the session through logoutUser or shows a dialog.
 * saveUserDetails writes a signed-in session to preferences, the in-memory SessionData and the
 * process-wide AppDataStore. The progress dialog, toasts and network check implement BaseHelper,
 * so view models can drive the UI.
 */
package net.calnero.selfcare.globacom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import net.calnero.selfcare.globacom.authentication.SplashScreen;
import net.calnero.selfcare.globacom.data.DataManager;
import net.calnero.selfcare.globacom.data.SessionData;
import net.calnero.selfcare.globacom.data.local.AppDataStore;
import net.calnero.selfcare.globacom.data.local.PreferenceManager;
import net.calnero.selfcare.globacom.data.remote.ApiStatusCodes;
import net.calnero.selfcare.globacom.data.remote.EmptyResponse;
import net.calnero.selfcare.globacom.model.ValidateOTPResponse;
import net.calnero.selfcare.globacom.model.response.addnewaccount.OtherAccountsResponse;
import net.calnero.selfcare.globacom.utils.CustomDialog;

/**
 * Base of every screen: binds the layout of getLayoutId, creates the view model, routes its
 * errors to handleApiErrorResponse, then calls initVariables and setObservers.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements BaseHelper {

    /**
     * Static, so every activity in the process shares the one store that getAppDataStore creates.
     * It is built from the application context, so it holds no activity.
     */
    private static AppDataStore dataStore;

    public B binding;
    public VM viewModel;
    /**
     * Created on the first showProgressBar and reused afterwards; null until then.
     */
    private Dialog progressDialog;

    public abstract int getLayoutId();

    /**
     * Called after the binding exists. It must return non-null, since onCreate calls setBasehelper
     * on the result without a check.
     */
    public abstract VM initViewModel();

    public abstract void initVariables();

    public abstract void setObservers();

    public VM getViewModel() {
        return viewModel;
    }

    /** One store for the process: DataStore allows a single active instance per file. */
    public AppDataStore getAppDataStore() {
        if (dataStore == null) {
            dataStore = new AppDataStore(getApplicationContext());
        }
        return dataStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding comes first so that initViewModel, initVariables and setObservers can all
        // reach views through binding.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = initViewModel();
        viewModel.setBasehelper(this);
        // Each error first closes any progress dialog, then goes to handleApiErrorResponse, which
        // subclasses may override.
        viewModel.setErrorObserver(this, response -> {
            hideProgressBar();
            handleApiErrorResponse(response);
        });
        initVariables();
        setObservers();
    }

    /** Session expiry (4001) signs the user out; any other error shows the server's message. */
    public void handleApiErrorResponse(EmptyResponse responseModel) {
        hideProgressBar();
        Integer code = responseModel.getCode();
        // getCode returns a boxed Integer; the null check keeps unboxing from throwing. A missing
        // code falls through to the dialog.
        if (code != null && code == ApiStatusCodes.SESSION_EXPIRE) {
            showLongToast(responseModel.getMsg());
            logoutUser();
            return;
        }
        new CustomDialog(this).showdialog(getString(R.string.oops), responseModel.getMsg(), null, getString(R.string.ok), R.drawable.ic_alert_error);
    }

    /** Stores the signed-in user's session from a login, PIN or e-mail reply. */
    public void saveUserDetails(ValidateOTPResponse response) {
        // orEmpty turns each missing field into "", so no null reaches the preference writes.
        DataManager.INSTANCE.saveStringInPreference(PreferenceManager.ACCESS_TOKEN, orEmpty(response.getToken()));
        DataManager.INSTANCE.saveStringInPreference(PreferenceManager.USER_ID, String.valueOf(response.getUserid()));
        DataManager.INSTANCE.saveStringInPreference(PreferenceManager.NAME, orEmpty(response.getName()));
        DataManager.INSTANCE.saveStringInPreference(PreferenceManager.MSISDN, orEmpty(response.getMobile()));
        DataManager.INSTANCE.saveStringInPreference(PreferenceManager.CUSTOMER_TYPE, orEmpty(response.getCusttype()));
        DataManager.INSTANCE.saveStringInPreference(PreferenceManager.EMAILID, orEmpty(response.getUserEmailId()));
        DataManager.INSTANCE.saveStringInPreference(PreferenceManager.PROFILE_PIC, orEmpty(response.getProfile_pic()));
        DataManager.INSTANCE.saveStringInPreference(PreferenceManager.ALTERNATE_NUMBER, orEmpty(response.getAltphone()));
        DataManager.INSTANCE.setPrimaryAccount(true);
        DataManager.INSTANCE.saveBooleanInPreference(PreferenceManager.IS_LOGGED_IN, true);
        List<OtherAccountsResponse> accounts = response.getUser_account();
        // Cleared before adding, so the list holds only this reply's accounts. A null account list
        // leaves it empty.
        SessionData.INSTANCE.getOtherAccounts().clear();
        if (accounts != null) {
            SessionData.INSTANCE.getOtherAccounts().addAll(accounts);
        }
        // RechargeActivity reads the session from the DataStore.
        AppDataStore store = getAppDataStore();
        // Each write runs in its own coroutine in GlobalScope. The three writes run independently
        // of each other and of this activity's lifecycle, and saveUserDetails returns before any
        // has finished. The Java lambda passes the continuation c to the suspend setter.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> store.setToken(orEmpty(response.getToken()), c));
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> store.setUserId(String.valueOf(response.getUserid()), c));
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> store.setCustomerType(orEmpty(response.getCusttype()), c));
    }

    /** Ends the session and shows the start screen with its buttons. */
    public void logoutUser() {
        DataManager.INSTANCE.logout();
        Intent intent = new Intent(this, SplashScreen.class);
        intent.putExtra("FROM_LOGOUT", true);
        // NEW_TASK with CLEAR_TASK clears the existing task before SplashScreen starts, so back
        // cannot return to a signed-in screen. finish ends this activity as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgressBar() {
        // A finishing activity gets no dialog, since its window is about to go away.
        if (isFinishing()) return;
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            // Not cancelable, so back cannot dismiss it. The transparent window background leaves
            // only the spinner visible.
            progressDialog.setCancelable(false);
            progressDialog.setContentView(new ProgressBar(this));
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // Repeated calls while the dialog is showing do nothing, so nested requests still need
        // only one hideProgressBar.
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        // Does nothing when the dialog was never created or is already hidden, so callers may hide
        // it freely.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void showNoNetworkError() {
        showShortToast(getString(R.string.internetError));
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports false when there is no connectivity service or no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        hideProgressBar();
        super.onDestroy();
    }
}
