/*
 * Binds the address selection screen to its view model. The list follows the view model's
 * observable order list, the city text shows its city field, and clicks on the city and cancel
 * texts go to the view model's throttleClick. Four dirty bits record what changed: the list, the
 * city text, the view model, and a full invalidate. Each path sets its bit under the binding's
 * monitor and requests a rebind. executeBindings clears the flags and refreshes only the views
 * whose masks match, so a city change alone leaves the list untouched.
 */
package cn.seldenor.lbaidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lbaidu.BR;
import cn.seldenor.lbaidu.R;
import cn.seldenor.lbaidu.generated.callback.OnClickListener;
import cn.seldenor.lbaidu.viewmodel.BaiduSelectAddressViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.inter.IBean;
import cn.seldenor.lpublic.view.BindingRecycleView;

public class BaiduActivitySelectAddressBindingImpl extends BaiduActivitySelectAddressBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the search box is found by id, in slot 4. Slots 0 to 3 hold the root, city text,
        // cancel text and list, which carry bindings in the layout.
        sViewsWithIds.put(R.id.et_search, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    public BaiduActivitySelectAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BaiduActivitySelectAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observer slots: 0 for the order list and 1 for the city text, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (BindingRecycleView) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.addressList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelText.setTag(null);
        this.cityText.setTag(null);
        setRootTag(root);
        mCallback3 = new OnClickListener(this, 1);
        // Source ids 1 and 2 tell the city text and the cancel text apart in
        // _internalCallbackOnClick.
        mCallback4 = new OnClickListener(this, 2);
        // This replaces the all-ones initial flags with the invalidateAll bit 0x8. That bit is in
        // both 0xd and 0xe, so the first pass sets the list, the city text and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.baiduVmAddress == variableId) {
            setViewModel((BaiduSelectAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderList((ObservableArrayList<IBean>) object, fieldId);
            case 1 :
                return onChangeViewModelCityText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOrderList(ObservableArrayList<IBean> ViewModelOrderList, int fieldId) {
        // Only a whole-object notification marks the list dirty. Other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCityText(ObservableField<String> ViewModelCityText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BaiduSelectAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new or cleared view model refreshes both the
            // list and the city text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.baiduVmAddress);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaiduSelectAddressViewModel viewModel = mViewModel;
        ObservableArrayList<IBean> viewModelOrderList = null;
        String viewModelCityTextGet = null;
        ObservableField<String> viewModelCityText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines the list, view-model and invalidate bits. For example, a city change
            // alone sets 0x2, and 0x2 & 0xd is 0, so the list is neither re-read nor rebound.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mOrderList
                        viewModelOrderList = viewModel.getMOrderList();
                    }
                    // This is called with null too, so the observer on a previous view model's
                    // list is dropped when the view model is replaced or cleared.
                    updateRegistration(0, viewModelOrderList);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mCityText
                        viewModelCityText = viewModel.getMCityText();
                    }
                    updateRegistration(1, viewModelCityText);

                    if (viewModelCityText != null) {
                        // read viewModel.mCityText.get()
                        viewModelCityTextGet = viewModelCityText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Null is passed when there is no view model or no list.
            BindingAdapterKt.bindRecyclerData(this.addressList, viewModelOrderList);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full invalidate, since the handlers read mViewModel
            // at click time.
            this.cancelText.setOnClickListener(mCallback4);
            this.cityText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.cityText, viewModelCityTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is the city text, which sends code 2; source 2 is the cancel text, which sends
        // code 1. With no view model set, neither does anything.
        switch(sourceId) {
            case 1: {
                BaiduSelectAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(2);
                }
                break;
            }
            case 2: {
                BaiduSelectAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mOrderList
        flag 1 (0x2L): viewModel.mCityText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
