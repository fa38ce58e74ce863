/*
 * Concrete binding for the booking-form prompt dialog. It shows an image resource, a remark text
 * and a commit text, read from three observable fields of OrderSystemPushViewModel, and sends
 * clicks on two views to throttleClick. mDirtyFlags has one bit per source: 0x1 stateBg, 0x2
 * contentRemark, 0x4 commitText, 0x8 the view model, and 0x10 a full invalidate. The onChange
 * methods set the field bits when an observable reports a change. executeBindings refreshes only
 * the views whose field bit, or the view-model or invalidate bit, is set, and it re-registers each
 * field it reads.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.order.BR;
import cn.seldenor.order.generated.callback.OnClickListener;
import cn.seldenor.order.viewmodel.dialog.OrderSystemPushViewModel;

public class OrderDialogPromptBookingFormBindingImpl extends OrderDialogPromptBookingFormBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback12;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view is found by id; all five slots of the bindings array come from tagged views.
        sViewsWithIds = null;
    }

    public OrderDialogPromptBookingFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds));
    }

    public OrderDialogPromptBookingFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields with ids 0–2; these match the updateRegistration slots in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 3
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);

        setRootTag(root);

        // Source id 1 goes on mboundView1 and id 2 on mboundView4, matching the cases in
        // _internalCallbackOnClick.
        this.mCallback11 = new OnClickListener(this, 1);
        this.mCallback12 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which is part of every mask in executeBindings, so a full invalidate
            // refreshes the image, both texts and the listeners.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;
        if (BR.speciallyVmPromptBookingForm == variableId) {
            setViewModel((OrderSystemPushViewModel) variable);
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderSystemPushViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 8 is 0x8, which is in masks 0x19, 0x1a and 0x1c but not in 0x10. A new view model
            // therefore re-reads and re-registers all three fields but does not set the listeners
            // again.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.speciallyVmPromptBookingForm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The result says whether a dirty
        // bit was set; unknown slots return false.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelStateBg((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelContentRemark((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelCommitText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults are used when the view model or a field is null: 0 for the image resource
        // and null for both texts.
        ObservableInt viewModelStateBgGet = null;
        int viewModelStateBg = 0;
        String viewModelCommitTextGet = null;
        String stringValue = null;
        String viewModelCommitTextGetJavaLangObjectNullStringJavaLangObjectNullViewModelCommitTextGetViewModelCommitTextGetGet = null;
        OrderSystemPushViewModel viewModel = mViewModel;
        ObservableField<CharSequence> viewModelContentRemark = null;
        CharSequence viewModelContentRemarkGet = null;
        ObservableField<String> viewModelCommitText = null;

        // 0x19 is 0x10 | 0x8 | 0x1: a full invalidate, a new view model, or a stateBg change.
        // Example: stateBg fires alone, the flags are 0x1, 0x1 & 0x19 is nonzero, while 0x1 & 0x1a
        // and 0x1 & 0x1c are 0, so only the image is refreshed.
        if ((dirtyFlags & 0x19) != 0) {
            if (viewModel != null) {
                // read viewModel.stateBg
                viewModelStateBgGet = viewModel.getStateBg();
            }
            // This runs even with null, so slot 0 drops any observer left on a previous view
            // model's field. A later change on the registered field reaches
            // onChangeViewModelStateBg.
            updateRegistration(0, viewModelStateBgGet);

            if (viewModelStateBgGet != null) {
                // read viewModel.stateBg.get()
                viewModelStateBg = viewModelStateBgGet.get();
            }
        }
        // 0x1a is 0x10 | 0x8 | 0x2, so the remark is re-read on a full invalidate, a new view
        // model, or a contentRemark change.
        if ((dirtyFlags & 0x1a) != 0) {
            if (viewModel != null) {
                // read viewModel.contentRemark
                viewModelContentRemark = viewModel.getContentRemark();
            }
            // Slot 1 links contentRemark changes to onChangeViewModelContentRemark; a null value
            // clears the previous registration.
            updateRegistration(1, viewModelContentRemark);

            if (viewModelContentRemark != null) {
                // read viewModel.contentRemark.get()
                viewModelContentRemarkGet = viewModelContentRemark.get();
            }
        }
        // 0x1c is 0x10 | 0x8 | 0x4, covering a full invalidate, a new view model, or a commitText
        // change.
        if ((dirtyFlags & 0x1c) != 0) {
            if (viewModel != null) {
                // read viewModel.commitText
                viewModelCommitText = viewModel.getCommitText();
            }
            updateRegistration(2, viewModelCommitText);

            if (viewModelCommitText != null) {
                // read viewModel.commitText.get()
                viewModelCommitTextGet = viewModelCommitText.get();
            }

            // Both arms of the conditional give the same value, null included, so stringValue
            // always equals the value read from commitText.
            viewModelCommitTextGetJavaLangObjectNullStringJavaLangObjectNullViewModelCommitTextGetViewModelCommitTextGetGet =
                    ((viewModelCommitTextGet) != (null)) ? viewModelCommitTextGet : null;
            stringValue = viewModelCommitTextGetJavaLangObjectNullStringJavaLangObjectNullViewModelCommitTextGetViewModelCommitTextGetGet;
        }
        // Listeners are set only on a full invalidate. They look up mViewModel when clicked, so
        // they need no refresh when the view model changes.
        if ((dirtyFlags & 0x10) != 0) {
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x19) != 0) {
            // Receives 0 when the view model or stateBg is missing.
            BindingAdapterKt.bindImageResource(this.mboundView2, viewModelStateBg);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelContentRemarkGet);
        }
        if ((dirtyFlags & 0x1c) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, stringValue);
        }
    }

    public final boolean onChangeViewModelCommitText(ObservableField<String> mViewModelCommitText, int mInt) {
        // Only a BR._all notification marks bit 0x4; any other property id returns false and
        // leaves the flags unchanged.
        if (mInt == BR._all) {
            // Locks the same monitor executeBindings uses, so the bit cannot be cleared between
            // that method's read and its reset.
            synchronized (OrderDialogPromptBookingFormBindingImpl.this) {
                mDirtyFlags |= 0x4;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelContentRemark(ObservableField<CharSequence> mViewModelContentRemark, int mInt) {
        if (mInt == BR._all) {
            synchronized (OrderDialogPromptBookingFormBindingImpl.this) {
                mDirtyFlags |= 0x2;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelStateBg(ObservableInt mViewModelStateBg, int mInt) {
        if (mInt == BR._all) {
            synchronized (OrderDialogPromptBookingFormBindingImpl.this) {
                mDirtyFlags |= 0x1;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Source id 1 (mboundView1) sends 4 and id 2 (mboundView4) sends 3; with no view model,
        // the click is ignored.
        switch(sourceId) {
            case 1: {
                OrderSystemPushViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(4);
                }
                break;
            }
            case 2: {
                OrderSystemPushViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(3);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
