/*
 * Binds the check-update dialog. It shows CheckUpdate's instructions in tvContentTitle, sets
 * tvNegative's visibility from isMandatory, and sends clicks on both buttons back to
 * CheckUpdate.onClickView. The instructions ObservableField is local field 0. Its changes set bit
 * 0x1 through onFieldChange, assigning checkUpdate sets 0x2, and full invalidation sets 0x4.
 * executeBindings snapshots and clears these bits and recomputes only the views that the set bits
 * affect. Each pass also re-registers whichever instructions observable is current.
 */
package cn.seldenor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.driver.generated.callback.OnClickListener;
import cn.seldenor.driver.viewmodel.SplashViewModel;

public class DialogCheckUpdateBindingImpl extends DialogCheckUpdateBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvContentTitle;
    @NonNull
    public final TextView tvNegative;
    @NonNull
    public final TextView tvPositive;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public DialogCheckUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three tagged TextViews. No includes and no views are mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogCheckUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, reserved for the instructions observable.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContentTitle = (TextView) bindings[1];
        this.tvContentTitle.setTag(null);
        this.tvNegative = (TextView) bindings[2];
        this.tvNegative.setTag(null);
        this.tvPositive = (TextView) bindings[3];
        this.tvPositive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // mCallback1 carries source id 1 and mCallback2 source id 2. These ids come back as
        // sourceId in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind: listeners, text and visibility all get reapplied.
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
        if (180 == variableId) {
            setCheckUpdate((SplashViewModel.CheckUpdate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckUpdate(@Nullable SplashViewModel.CheckUpdate CheckUpdate) {
        this.checkUpdate = CheckUpdate;
        synchronized(this) {
            // 0x2 means the CheckUpdate object itself changed, so both the text and the visibility
            // must be recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable. Any other index returns false
                // and schedules nothing.
                return onChangeCheckUpdateInstructions((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCheckUpdateInstructions(ObservableField<String> CheckUpdateInstructions, int fieldId) {
        // fieldId 0 is the whole-value change ObservableField reports when set. Returning true
        // with bit 0x1 set lets the framework schedule a rebind.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentTitle = null;
        int negativeVisibility = 0;
        ObservableField<String> instructions = null;
        boolean mandatory = false;
        SplashViewModel.CheckUpdate checkUpdate = this.checkUpdate;

        // 0x7 covers any of the three bits, so the instructions get re-read. For example,
        // instructions.set alone sets only 0x1: the text updates, but the 0x6 block below is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read checkUpdate.instructions
                    instructions = ((checkUpdate != null) ? checkUpdate.getInstructions() : null);
                    // Moves the field-0 listener to the current observable. A null CheckUpdate
                    // passes null, which stops observing the old one.
                    updateRegistration(0, instructions);

                    contentTitle = (instructions != null) ? instructions.get() : null;

            // isMandatory isn't observed. A new value only arrives when checkUpdate is reassigned
            // (0x2) or on full invalidation (0x4).
            if ((dirtyFlags & 0x6L) != 0) {
                    mandatory = (checkUpdate != null) ? checkUpdate.isMandatory() : false;
                if(mandatory) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                    // With mandatory true, tvNegative is VISIBLE. With false, or a null
                    // CheckUpdate, it is GONE.
                    negativeVisibility = ((mandatory) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation. tvNegative sends source id 1 and tvPositive
            // source id 2.
            this.tvNegative.setOnClickListener(mCallback1);
            this.tvPositive.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text before setting it.
            // A null title comes from a null CheckUpdate or a null instructions value.
            TextViewBindingAdapter.setText(this.tvContentTitle, contentTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvNegative.setVisibility(negativeVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // checkUpdate
        SplashViewModel.CheckUpdate checkUpdate = this.checkUpdate;
        // checkUpdate != null
        boolean checkUpdateJavaLangObjectNull = false;



        // Taking a local copy keeps the null check and the call on one object. A click with no
        // CheckUpdate does nothing.
        checkUpdateJavaLangObjectNull = (checkUpdate) != (null);
        if (checkUpdateJavaLangObjectNull) {




            // The numbers swap here. tvNegative (source 1) calls onClickView(2), and tvPositive
            // (source 2) calls onClickView(1).
            if (sourceId == 1) {
                checkUpdate.onClickView(2);
            } else if (sourceId == 2) {
                checkUpdate.onClickView(1);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
