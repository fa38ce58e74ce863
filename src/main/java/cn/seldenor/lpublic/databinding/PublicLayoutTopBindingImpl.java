/*
 * Keeps a top-bar layout in step with a BaseViewModel: it reads five observable values from the
 * view model, shows two texts, sets an image resource and two visibilities, and forwards three
 * clicks to the view model's onTopClick. Setting the view model, calling invalidateAll, or a
 * change in any registered observable sets bits in mDirtyFlags. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. Bits 0x1 to 0x10
 * stand for the observables with local field ids 0 to 4, 0x20 for a new view model and 0x40 for a
 * full refresh. Each observable is re-read and re-registered whenever its own bit, 0x20 or 0x40 is
 * set.
 */
package cn.seldenor.lpublic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.base.BaseViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.generated.callback.OnClickListener;
import cn.seldenor.lpublic.view.IconFontView;

public class PublicLayoutTopBindingImpl extends PublicLayoutTopBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null, so mapBindings finds only the views that carry binding tags and there are no
     * included layouts to set up.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final IconFontView mboundView1;
    /**
     * mboundView1 sits at array index 1 and forwards clicks as -1; mboundView2 sits at index 2 and
     * shows the text from getTopTitle.
     */
    @NonNull
    public final TextView mboundView2;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Each callback carries the id it was built with (1, 2 or 3), and that id picks the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * mapBindings fills a five-slot array from the root's tagged views before the real constructor
     * casts the slots.
     */
    public PublicLayoutTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PublicLayoutTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots map as 0 topLayout, 1 mboundView1, 2 mboundView2, 3 titleView, 4
        // rightMoreIcon; the 5 is the number of observable local fields (ids 0 to 4) this binding
        // can register.
        super(bindingComponent, root, 5
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Clears each bound view's tag once it has been found, so the tag no longer marks it for
        // lookup.
        this.rightMoreIcon.setTag(null);
        this.mboundView1 = (IconFontView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.topLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because every mask in executeBindings includes
                // 0x40, so 0x40 alone already triggers every read and every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit still waits for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id BR.top is accepted, and its value must be a BaseViewModel or null, or the
        // cast throws; any other id returns false and changes nothing.
        if (BR.top == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // The model is stored before 0x20 is set, so the next pass re-reads all five observables
        // from the new model and registers them in place of the previous ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row lead to one pass.
        notifyPropertyChanged(BR.top);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 comes from
        // getTopRightTitle, 1 from getTopTitle, 2 from getTopRightImaVisi, 3 from
        // getTopIntercityTopRightImg and 4 from getTopRightVisi. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onTopTitleChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onTopTitleChangeTopViewModelTopTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onRightImageVisibleChange((ObservableInt) object, fieldId);
            case 3 :
                return onIntercityImgChange((ObservableInt) object, fieldId);
            case 4 :
                return onRightVisibleChange((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0, the observable from getTopRightTitle, sets bit 0x1, but only when fieldId is
     * BR._all. A true result tells the caller a rebind is needed, and any other fieldId is
     * ignored.
     */
    public final boolean onTopTitleChange(ObservableField<String> TopViewModelTopTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1, the observable from getTopTitle, sets bit 0x2.
     */
    private boolean onTopTitleChangeTopViewModelTopTitle(ObservableField<String> TopViewModelTopTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 sets bit 0x4, which drives the visibility of rightMoreIcon.
     */
    public final boolean onRightImageVisibleChange(ObservableInt TopViewModelRightImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 sets bit 0x8, which drives the image resource of rightMoreIcon.
     */
    public final boolean onIntercityImgChange(ObservableInt TopViewModelIntercityImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4 sets bit 0x10, which drives the visibility of titleView.
     */
    public final boolean onRightVisibleChange(ObservableInt TopViewModelRightVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed together under the lock, so a change that arrives during
        // this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String topRightTitleGet = null;
        String topTitleGet = null;
        int rightImageVisibility = 0;
        int intercityImgGet = 0;
        int rightVisibility = 0;
        ObservableField<String> topRightTitle = null;
        ObservableField<String> topTitle = null;
        ObservableInt rightImageVisible = null;
        ObservableInt intercityImg = null;
        ObservableInt rightVisible = null;
        BaseViewModel viewModel = mViewModel;

        // 0x7f covers bits 0x1 to 0x40; if none of them is set, no observable needs to be read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the own bit 0x1 together with 0x20 and 0x40; for example, dirtyFlags of 0x4
            // skips this block and reaches only the 0x64 blocks.
            if ((dirtyFlags & 0x61L) != 0) {
                // With no view model the observable stays null, so the text ends up null.
                if (viewModel != null) {
                    topRightTitle = viewModel.getTopRightTitle();
                }
                // This registers the observable under id 0 so that its later changes reach
                // onFieldChange with localFieldId 0.
                updateRegistration(0, topRightTitle);
                if (topRightTitle != null) {
                    topRightTitleGet = topRightTitle.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    topTitle = viewModel.getTopTitle();
                }
                updateRegistration(1, topTitle);
                if (topTitle != null) {
                    topTitleGet = topTitle.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    rightImageVisible = viewModel.getTopRightImaVisi();
                }
                updateRegistration(2, rightImageVisible);
                // a value of 1 shows the view
                boolean rightImageShown = (rightImageVisible != null ? rightImageVisible.get() : 0) == 1;
                dirtyFlags |= rightImageShown ? 0x400L : 0x200L;
                // For example, a stored value of 1 gives VISIBLE, while 0, 2, or a missing
                // observable (read as 0) gives GONE.
                rightImageVisibility = rightImageShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    intercityImg = viewModel.getTopIntercityTopRightImg();
                }
                updateRegistration(3, intercityImg);
                if (intercityImg != null) {
                    // intercityImgGet stays 0 when either the view model or the observable is
                    // missing.
                    intercityImgGet = intercityImg.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    rightVisible = viewModel.getTopRightVisi();
                }
                // This is registered under id 4; the visibility rule matches the one above, so
                // only a stored value of 1 shows titleView.
                updateRegistration(4, rightVisible);
                // a value of 1 shows the view
                boolean rightShown = (rightVisible != null ? rightVisible.get() : 0) == 1;
                dirtyFlags |= rightShown ? 0x100L : 0x80L;
                rightVisibility = rightShown ? View.VISIBLE : View.GONE;
            }
        }
        // The listeners are attached only on a full refresh, because the three callbacks are final
        // and never change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rightMoreIcon.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.titleView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The int read from getTopIntercityTopRightImg goes to rightMoreIcon through
            // BindingAdapterKt, and 0 is passed when it is absent.
            BindingAdapterKt.bindImageSrcResource(this.rightMoreIcon, intercityImgGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.rightMoreIcon.setVisibility(rightImageVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The getTopTitle text goes to mboundView2, while the getTopRightTitle text goes to
            // titleView below.
            TextViewBindingAdapter.setText(this.mboundView2, topTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, topRightTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // titleView visibility follows getTopRightVisi, while rightMoreIcon visibility follows
            // getTopRightImaVisi.
            this.titleView.setVisibility(rightVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 is mboundView1, 2 is titleView and 3 is rightMoreIcon, and they map to
        // onTopClick(-1), (-2) and (-3). Each branch reads mViewModel into a local once, and a
        // click with no view model does nothing.
        switch (sourceId) {
            case 1: {
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTopClick(-1);
                }
                break;
            }
            case 2: {
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTopClick(-2);
                }
                break;
            }
            case 3: {
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTopClick(-3);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
