/*
 * Concrete binding for the top bar: it shows the view model's first-text observable in mTitleText
 * and forwards clicks on mBaiduCenterStart to the view model. Bits in mDirtyFlags record what
 * changed: bit 0 the title field, bit 1 the view model and bit 2 a full invalidate. Setters and
 * field callbacks set bits and request a rebind. executeBindings later snapshots and clears the
 * bits and reapplies only the affected views. The title observable is registered as local field 0,
 * so its changes come back through onFieldChange.
 */
package cn.seldenor.lbaidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lbaidu.BR;
import cn.seldenor.lbaidu.generated.callback.OnClickListener;
import cn.seldenor.lpublic.base.BaseViewModel;
import cn.seldenor.lpublic.view.IconFontView;

public class BaiduLayoutTopBindingImpl extends BaiduLayoutTopBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final IconFontView mBaiduCenterStart;
    @NonNull
    public final TextView mTitleText;
    @Nullable
    public final View.OnClickListener mCallback3;

    public BaiduLayoutTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the icon view and the title text, which the constructor takes from
        // indices 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }
    public BaiduLayoutTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mBaiduCenterStart = (IconFontView) bindings[1];
        this.mBaiduCenterStart.setTag(null);
        this.mTitleText = (TextView) bindings[2];
        this.mTitleText.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to onCallbackClick. The listener is created once and attached
        // during the first executeBindings, because invalidateAll sets bit 2.
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone forces a full refresh: it falls inside the 0x7 mask for the title,
                // and it is the only bit that attaches the click listener.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel id is accepted; any other id returns false without storing
            // anything.
            if (BR.viewModel == variableId) {
                setViewModel((BaseViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after setViewModel the flags hold 0x2, so executeBindings re-reads and sets
            // the title but does not re-attach the click listener, since 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopTitle(ObservableField<String> ViewModelTopTitle, int fieldId) {
        // Only a whole-object notification marks the title dirty; BR._all is the id
        // ObservableField reports when its value is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelTopTitleGet = null;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes arriving while views update
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTopTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelTopTitle = viewModel.getFirstText();
                }
                // Registering runs even with a null field, which drops the listener on a previous
                // model's field, so an old title can no longer mark this binding dirty.
                updateRegistration(0, viewModelTopTitle);

                if (viewModelTopTitle != null) {
                    viewModelTopTitleGet = viewModelTopTitle.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mBaiduCenterStart.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, no field, or a field holding null, the text is set to null and the
            // view is cleared.
            TextViewBindingAdapter.setText(this.mTitleText, viewModelTopTitleGet);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId , View callbackArg_0) {
        // The model is read at click time, so a click before setViewModel, or after it was set to
        // null, does nothing.
        BaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.throttleClick(-1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getFirstText()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
