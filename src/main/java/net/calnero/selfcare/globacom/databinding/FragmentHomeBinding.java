/*
 * Holds typed references to sixteen views of fragment_home, each in a final field. They are
 * AppCompatImageViews, AppCompatTextViews, two RecyclerViews, a SwipeRefreshLayout and a
 * SimpleDraweeView, the image view of the Fresco library. Instances come from the static inflate
 * overloads, which inflate R.layout.fragment_home, or from bind on an existing tree from that
 * layout. Either way a concrete subclass locates all sixteen views and passes them to the
 * protected constructor. The overloads without a component look up DataBindingUtil's default and
 * call the deprecated overloads that take one explicitly.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView aivAddAccount;

    @NonNull
    public final AppCompatImageView aivDrawerMenu;

    /**
     * Unlike the other image fields, this is a SimpleDraweeView, so it has that class's
     * image-loading methods and not AppCompatImageView's.
     */
    @NonNull
    public final SimpleDraweeView aivHomeUserImage;

    @NonNull
    public final AppCompatImageView aivToolbarNotification;

    @NonNull
    public final AppCompatImageView aivUnreadNotificationBadge;

    @NonNull
    public final AppCompatTextView atvBalanceHeader;

    @NonNull
    public final AppCompatTextView atvBuyData;

    @NonNull
    public final AppCompatTextView atvCategoryTitle;

    @NonNull
    public final AppCompatTextView atvDataUsage;

    @NonNull
    public final AppCompatTextView atvMainBalance;

    @NonNull
    public final AppCompatTextView atvRechargeBillPayBTN;

    @NonNull
    public final AppCompatTextView atvUserDetails;

    @NonNull
    public final RecyclerView bannersRV;

    @NonNull
    public final RecyclerView categoriesRV;

    /**
     * A SwipeRefreshLayout, so code that reacts to a pull gesture would attach its listener
     * through this field.
     */
    @NonNull
    public final SwipeRefreshLayout homeRefershLayout;

    @NonNull
    public final AppCompatTextView viewMoreDetails;

    /**
     * The sixteen view parameters arrive in alphabetical field order, not layout order. Each is
     * assigned exactly once, so the binding cannot be pointed at different views later.
     * localFieldCount goes straight to the base class, which uses it to size its tracking of
     * observable fields.
     */
    protected FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView aivAddAccount, AppCompatImageView aivDrawerMenu, SimpleDraweeView aivHomeUserImage, AppCompatImageView aivToolbarNotification, AppCompatImageView aivUnreadNotificationBadge, AppCompatTextView atvBalanceHeader, AppCompatTextView atvBuyData, AppCompatTextView atvCategoryTitle, AppCompatTextView atvDataUsage, AppCompatTextView atvMainBalance, AppCompatTextView atvRechargeBillPayBTN, AppCompatTextView atvUserDetails, RecyclerView bannersRV, RecyclerView categoriesRV, SwipeRefreshLayout homeRefershLayout, AppCompatTextView viewMoreDetails) {
        super(bindingComponent, root, localFieldCount);
        this.aivAddAccount = aivAddAccount;
        this.aivDrawerMenu = aivDrawerMenu;
        this.aivHomeUserImage = aivHomeUserImage;
        this.aivToolbarNotification = aivToolbarNotification;
        this.aivUnreadNotificationBadge = aivUnreadNotificationBadge;
        this.atvBalanceHeader = atvBalanceHeader;
        this.atvBuyData = atvBuyData;
        this.atvCategoryTitle = atvCategoryTitle;
        this.atvDataUsage = atvDataUsage;
        this.atvMainBalance = atvMainBalance;
        this.atvRechargeBillPayBTN = atvRechargeBillPayBTN;
        this.atvUserDetails = atvUserDetails;
        this.bannersRV = bannersRV;
        this.categoriesRV = categoriesRV;
        this.homeRefershLayout = homeRefershLayout;
        this.viewMoreDetails = viewMoreDetails;
    }

    /**
     * Obtains the default component and forwards to the four-argument overload. If attachToRoot is
     * true the tree is added to root; otherwise root only supplies layout parameters and the
     * caller attaches the view later.
     */
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path with an explicit component ends here or in the two-argument version.
        // Both pass R.layout.fragment_home so the base class can build and return the matching
        // subclass.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root has default layout
     * parameters and belongs to no hierarchy yet.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from fragment_home, using the default component.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared bind helper returns a general binding. This cast relies on the view having
        // been inflated from fragment_home.
        return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
    }
}
