/*
 * Connects the collection-tip layout to a GpsTipModel, passes that model on to the included title
 * binding, and sends submit-button clicks back to the model. The constructor maps six views, one
 * of them an include, into an array, assigns the fields from it, creates the click callback and
 * calls invalidateAll to schedule the first pass. Setters and child-change notifications set bits
 * in mDirtyFlags while holding this object's lock. executeBindings takes and clears those bits,
 * applies only the bindings whose bits are set, and then runs the child binding's pending work.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.lpublic.R;
import cn.seldenor.order.BR;

public class OrderDialogCollectionTipBindingImpl extends OrderDialogCollectionTipBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 submit button, 2 included title, 3 icon, 4 price text, 5 tip text;
        // the include sits under the root (slot 0) and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"cert_layout_top_dialog"},
            new int[] {2},
            new int[] { R.layout.cert_layout_top_dialog});
        // These views are located by id rather than by binding tag, and their indices must match
        // the casts in the three-argument constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.order.R.id.iv_collection_tip_icon, 3);
        sViewsWithIds.put(cn.seldenor.order.R.id.tv_collection_tip_price, 4);
        sViewsWithIds.put(cn.seldenor.order.R.id.tv_collection_tip, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public OrderDialogCollectionTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OrderDialogCollectionTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the one observed child, the title binding, which arrives
        // as local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.submitButton.setTag(null);
        // Registering the included binding as a child routes its changes to onFieldChange and lets
        // this binding drive its rebinds.
        setContainedBinding(this.topTitleBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings attaches the click listener and pushes the model, null
        // or not, into the title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here because every mask tested in
                // executeBindings (0x4 and 0x6) contains 0x4.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the included title.
        topTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending for this one.
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the intercityVmCollectionTip id is accepted; any other id returns false, and a
        // wrong object type for this id fails on the cast.
        if (BR.intercityVmCollectionTip == variableId) {
            setTipModel((cn.seldenor.order.viewmodel.dialog.GpsTipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTipModel(@Nullable cn.seldenor.order.viewmodel.dialog.GpsTipModel TipModel) {
        this.mTipModel = TipModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass push the new model into topTitleBinding (mask 0x6)
            // without reattaching the click listener (mask 0x4).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.intercityVmCollectionTip);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding TopTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and reports true; other field ids from the
        // title binding are ignored here.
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
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.order.viewmodel.dialog.GpsTipModel tipModel = mTipModel;
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setTipModel alone, dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so the
            // model is pushed, and 0x2 & 0x4 is zero, so the listener step is skipped.
            this.topTitleBinding.setViewModel(tipModel);
        }
        // Runs the title binding's pending work now, so it shows the model within this same pass.
        executeBindingsOn(topTitleBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        cn.seldenor.order.viewmodel.dialog.GpsTipModel tipModel = mTipModel;
        // tipModel != null
        boolean tipModelJavaLangObjectNull = false;



        // A click that comes before any model is set, or after it is set to null, does nothing.
        tipModelJavaLangObjectNull = (tipModel) != (null);
        if (tipModelJavaLangObjectNull) {


            // The submit button reports the fixed code 1 to the model.
            tipModel.onViewClick(1);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes LiveData under the same lifecycle as
        // this one.
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitleBinding
        flag 1 (0x2L): tipModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
