/*
 * Concrete binding for the settings screen. It locates the layout's views, passes them to the
 * abstract parent and wires eleven clickable views to the settings view model. The constructor
 * maps the views, creates eleven OnClickListener objects numbered 1 to 11 and calls invalidateAll,
 * which sets the listener bit and requests a rebind. executeBindings then attaches each listener
 * to its view. A click arrives in _internalCallbackOnClick with the listener's number, and a
 * switch translates it into a different action number for the view model's throttleClick, using
 * whatever view model is set at that moment.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.generated.callback.OnClickListener;
import com.bellano.module_person.ui.setting.PersonalSettingVModel;

public class PersonFragmentSettingBindingImpl extends PersonFragmentSettingBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 20 are found by view id. Slots 0 to 11 are the root and the eleven clickable
        // views, found through their binding tags. Each of those slot numbers matches the number
        // of the listener that view later receives.
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.view_line1, 13);
        sViewsWithIds.put(R.id.view_line2, 14);
        sViewsWithIds.put(R.id.view_line3, 15);
        sViewsWithIds.put(R.id.view_line4, 16);
        sViewsWithIds.put(R.id.view_line5, 17);
        sViewsWithIds.put(R.id.view_line6, 18);
        // pushLayout and pushText occupy id-found slots 19 and 20 and get no listener from this
        // class.
        sViewsWithIds.put(R.id.fl_push, 19);
        sViewsWithIds.put(R.id.tv_push, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;

    public PersonFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 21 must be one more than the highest slot index used, which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public PersonFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable field is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[19]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Each view found by tag has that tag cleared once its reference is held. The id-found
        // views are not touched here.
        this.checkboxSwitch.setTag(null);
        this.guideLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.aboutUsText.setTag(null);
        this.clauseText.setTag(null);
        this.closeAccountText.setTag(null);
        this.contactUsText.setTag(null);
        this.feedbackText.setTag(null);
        this.guideText.setTag(null);
        this.loginOutText.setTag(null);
        this.nowVersionsText.setTag(null);
        this.passwordText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 10);
        mCallback8 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 11);
        mCallback9 = new OnClickListener(this, 9);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with bit 1 alone, so the next binding pass
                // reattaches all eleven listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0 from setViewModel, although
            // executeBindings does no work for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bellano.module_person.ui.setting.PersonalSettingVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.setting.PersonalSettingVModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only bit 0 is set, and executeBindings reacts only to bit 1. So a new view model
            // changes no view; it takes effect because clicks read the field when they happen.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable viewModel property, then schedules a binding pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel racing with this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction the flags are 0x2, so every listener is attached. A pass caused
        // only by setViewModel sees 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each listener here carries the same number as its view's binding slot; for example,
            // guideText in slot 1 gets mCallback1 and checkboxSwitch in slot 9 gets mCallback9.
            this.checkboxSwitch.setOnClickListener(mCallback9);
            this.guideLayout.setOnClickListener(mCallback8);
            this.aboutUsText.setOnClickListener(mCallback5);
            this.clauseText.setOnClickListener(mCallback2);
            this.closeAccountText.setOnClickListener(mCallback7);
            this.contactUsText.setOnClickListener(mCallback4);
            this.feedbackText.setOnClickListener(mCallback3);
            this.guideText.setOnClickListener(mCallback1);
            this.loginOutText.setOnClickListener(mCallback10);
            this.nowVersionsText.setOnClickListener(mCallback11);
            this.passwordText.setOnClickListener(mCallback6);
        }
    }

    // Maps each listener id to the view model's action id for that view.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The action number differs from the listener number. Tapping passwordText fires listener
        // 6, which sends throttleClick(1), and tapping guideText fires listener 1, which sends
        // throttleClick(2). To change what a view does, edit its case here, not the listener
        // assignment in executeBindings. Only listener 8, on guideLayout, keeps the same number.
        switch(sourceId) {
            case 1: {
                // Reading the field into a local makes the null check and the call use the same
                // reference. With no view model set, the tap is dropped.
                PersonalSettingVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(2);
                }
                break;
            }
            case 2: {
                PersonalSettingVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // clauseText fires listener 2 and sends action 3.
                    viewModel.throttleClick(3);
                }
                break;
            }
            case 3: {
                PersonalSettingVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // feedbackText fires listener 3 and sends action 4.
                    viewModel.throttleClick(4);
                }
                break;
            }
            case 4: {
                PersonalSettingVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // contactUsText fires listener 4 and sends action 9.
                    viewModel.throttleClick(9);
                }
                break;
            }
            case 5: {
                PersonalSettingVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // aboutUsText fires listener 5 and sends action 6.
                    viewModel.throttleClick(6);
                }
                break;
            }
            case 6: {
                PersonalSettingVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 7: {
                PersonalSettingVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // closeAccountText fires listener 7 and sends action 10.
                    viewModel.throttleClick(10);
                }
                break;
            }
            case 8: {
                PersonalSettingVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(8);
                }
                break;
            }
            case 9: {
                PersonalSettingVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // checkboxSwitch fires listener 9 and sends action 11.
                    viewModel.throttleClick(11);
                }
                break;
            }
            case 10: {
                PersonalSettingVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // loginOutText fires listener 10 and sends action 7.
                    viewModel.throttleClick(7);
                }
                break;
            }
            case 11: {
                PersonalSettingVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // nowVersionsText fires listener 11 and sends action 5.
                    viewModel.throttleClick(5);
                }
                break;
            }
            // Listener numbers outside 1 to 11 are ignored.
            default:
                break;
        }
    }
    // bit 0: view model changed, bit 1: listeners need to be set
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
