/*
 * Puts a letter bean's text into a text view inside a RelativeLayout root and keeps it current.
 * setLetterBean and the letter field's change callback set bits in mDirtyFlags. executeBindings
 * takes and clears those bits under a lock, re-reads letterField, re-registers it in observable
 * slot 0 and sets the text. Mask 0x7 covers every flag, so any change triggers that full refresh.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.BR;

public class CertActivityBrandItemLetterBindingImpl extends CertActivityBrandItemLetterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so the two mapped slots are the tagged root and text
        // view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public CertActivityBrandItemLetterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CertActivityBrandItemLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the bean's letter field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used during mapping now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all bit, which alone selects the refresh in executeBindings.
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
        if (BR.letterBean == variableId) {
            setLetterBean((cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel.LetterBean) variable);
        }
        else {
            // Ids other than letterBean return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLetterBean(@Nullable cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel.LetterBean letterBean) {
        this.mLetterBean = letterBean;
        synchronized(this) {
            // Marks the bean as replaced; the next pass re-reads its letter field and re-registers
            // the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.letterBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLetterBeanLetterField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLetterBeanLetterField(androidx.databinding.ObservableField<java.lang.String> LetterBeanLetterField, int fieldId) {
        // Only BR._all marks the letter field dirty; any other property id returns false.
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
        synchronized(this) {
            // Reading and clearing together under the lock means bits set during the pass survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String letterBeanLetterFieldGet = null;
        cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel.LetterBean letterBean = mLetterBean;
        androidx.databinding.ObservableField<java.lang.String> letterBeanLetterField = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (letterBean != null) {
                    // read letterBean.letterField
                    letterBeanLetterField = letterBean.getLetterField();
                }
                // Runs even when the field is null, so a listener on the previous bean's field is
                // removed.
                updateRegistration(0, letterBeanLetterField);


                // A null bean or field leaves null to be passed to the text adapter.
                if (letterBeanLetterField != null) {
                    // read letterBean.letterField.get()
                    letterBeanLetterFieldGet = letterBeanLetterField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, letterBeanLetterFieldGet);
        }
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows them to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): letterBean.letterField
        flag 1 (0x2L): letterBean
        flag 2 (0x4L): all
    flag mapping end*/
}
