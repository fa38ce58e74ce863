/*
 * Binds the hot-map screen to its view model. It clears the layout tags on the root, an icon view
 * and a text view, sends the icon's clicks to the view model, and keeps the text in step with the
 * view model's title field. Three paths each set a bit in mDirtyFlags under the binding's monitor
 * and request a rebind: a new view model, a change to the observed title, or invalidateAll.
 * executeBindings then takes and clears the flags in one step and reapplies only what the set bits
 * cover.
 */
package cn.seldenor.lbaidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.lbaidu.BR;
import cn.seldenor.lbaidu.R;
import cn.seldenor.lbaidu.generated.callback.OnClickListener;
import cn.seldenor.lbaidu.viewmodel.BaiduHotViewModel;
import cn.seldenor.lpublic.base.BaseViewModel;
import cn.seldenor.lpublic.view.IconFontView;

public class BaiduActivityHotmapBindingImpl extends BaiduActivityHotmapBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views get fixed slots in the bindings array: slot 3 for the compose view and
        // slot 4 for the map container. Slots 0 to 2 hold the bound root, icon and text views.
        sViewsWithIds.put(R.id.cv_driver_counts, 3);
        sViewsWithIds.put(R.id.fcv_map, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final IconFontView mboundView1;
    @NonNull
    public final TextView mboundView2;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback6;

    public BaiduActivityHotmapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BaiduActivityHotmapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observer slot, which the title field uses.
        super(bindingComponent, root, 1
            , (ComposeView) bindings[3]
            , (FragmentContainerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconFontView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback6 = new OnClickListener(this, 1);
        // This replaces the all-ones initial flags with just the invalidateAll bit 0x4, so the
        // first pass still satisfies every 0x7 and 0x4 check in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bdVmHot == variableId) {
            setViewModel((BaiduHotViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a whole-object notification marks the title dirty. Any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BaiduHotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bdVmHot);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under the same monitor means a bit set while bindings
            // run is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.lbaidu.viewmodel.BaiduHotViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // This runs even when the title is null, so the observer moves off an old view
                // model's title when the view model is replaced or cleared.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // The listener is attached only on a full invalidate. It reads mViewModel at click time,
        // so it does not depend on which view model is set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no title, null is passed as the text.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read when the click happens, so a click before setViewModel, or after
        // it is set to null, does nothing.
        BaseViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.throttleClick(-1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
