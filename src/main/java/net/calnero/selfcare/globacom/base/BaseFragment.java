/*
 * Mirrors the activity base for fragments, using the view lifecycle in place of the activity's.
 * The binding is inflated in onCreateView and the view model is wired in onViewCreated, after
 * which the subclass hooks run. Every BaseHelper call is passed to the host activity when it
 * implements BaseHelper, and silently dropped otherwise. Session expiry reaches logoutUser only
 * through a BaseActivity host.
 */
package net.calnero.selfcare.globacom.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import net.calnero.selfcare.globacom.BaseActivity;
import net.calnero.selfcare.globacom.BaseHelper;
import net.calnero.selfcare.globacom.BaseViewModel;
import net.calnero.selfcare.globacom.R;
import net.calnero.selfcare.globacom.data.remote.ApiStatusCodes;
import net.calnero.selfcare.globacom.data.remote.EmptyResponse;
import net.calnero.selfcare.globacom.utils.CustomDialog;

/**
 * Base of every fragment screen: inflates the layout of getLayoutId with its binding, then in
 * onViewCreated creates the view model, routes its errors to handleApiErrorResponse and calls
 * initVariables and setObservers. Toasts and the progress bar go through the host activity.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements BaseHelper {

    public B binding;
    public VM viewModel;

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract VM initViewModel();

    public abstract void initVariables();

    public abstract void setObservers();

    public VM getViewModel() {
        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        // Unlike the activity base, a null view model is allowed here. No helper or error observer
        // is set, but initVariables and setObservers still run.
        if (viewModel != null) {
            viewModel.setBasehelper(this);
            // getViewLifecycleOwner ties the observer to the view's lifecycle rather than the
            // fragment's.
            viewModel.setErrorObserver(getViewLifecycleOwner(), response -> {
                hideProgressBar();
                handleApiErrorResponse(response);
            });
        }
        initVariables();
        setObservers();
    }

    /** Session expiry (4001) signs the user out; any other error shows the server's message. */
    public void handleApiErrorResponse(EmptyResponse responseModel) {
        hideProgressBar();
        // Stops once the fragment is detached, since requireContext and getString below would
        // throw without a host.
        if (!isFragmentAdded()) return;
        Integer code = responseModel.getCode();
        // When the host is not a BaseActivity, an expired session shows the dialog like any other
        // error.
        if (code != null && code == ApiStatusCodes.SESSION_EXPIRE && getActivity() instanceof BaseActivity) {
            showLongToast(responseModel.getMsg());
            ((BaseActivity<?, ?>) getActivity()).logoutUser();
            return;
        }
        new CustomDialog(requireContext()).showdialog(getString(R.string.oops), responseModel.getMsg(), null, getString(R.string.ok), R.drawable.ic_alert_error);
    }

    public boolean isFragmentAdded() {
        return isAdded() && getActivity() != null;
    }

    public void hideSoftKeyboard() {
        Activity activity = getActivity();
        // Without a focused view there is no window token to pass, so the call is skipped.
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Null before attach, after detach, or under a host that is not a BaseHelper. Each delegate
     * below checks it, and isNetworkAvailable then reports false.
     */
    private BaseHelper host() {
        return getActivity() instanceof BaseHelper ? (BaseHelper) getActivity() : null;
    }

    @Override
    public void showShortToast(String msg) {
        if (host() != null) host().showShortToast(msg);
    }

    @Override
    public void showLongToast(String msg) {
        if (host() != null) host().showLongToast(msg);
    }

    @Override
    public void showProgressBar() {
        if (host() != null) host().showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        if (host() != null) host().hideProgressBar();
    }

    @Override
    public void showNoNetworkError() {
        if (host() != null) host().showNoNetworkError();
    }

    @Override
    public boolean isNetworkAvailable() {
        return host() != null && host().isNetworkAvailable();
    }

    @Override
    public void goBack() {
        if (host() != null) host().goBack();
    }
}
