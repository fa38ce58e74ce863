/*
 * Fills a message row from a MessageBean: its createdAt and content strings go to two TextViews
 * and its observable bottom margin goes to the CardView. mDirtyFlags records whether the margin's
 * value changed (0x1), the bean changed (0x2) or everything was invalidated (0x4). executeBindings
 * snapshots and clears those flags and re-reads the texts only when the bean changed or everything
 * was invalidated. It always re-reads and re-registers the margin, so a margin change updates the
 * card without touching the texts. Margin changes reach the binding through onFieldChange as local
 * field 0.
 */
package cn.seldenor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMessageItemBindingImpl extends FragmentMessageItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public FragmentMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views, the root layout, the card and two text views, matching the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, the bean's bottom margin, at local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks executeBindings tests (0x7 and 0x6), so the texts and
                // the margin are all reapplied.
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
        // Only the id that setMessageBean notifies with is accepted; others return false.
        if (50 == variableId) {
            setMessageBean((cn.seldenor.driver.viewmodel.MessageViewModel.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageBean(@Nullable cn.seldenor.driver.viewmodel.MessageViewModel.MessageBean FragmentMessageItemBean) {
        this.mMessageBean = FragmentMessageItemBean;
        synchronized(this) {
            // 0x2 passes both the 0x6 test for the texts and the 0x7 test for the margin.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageBeanBottomMargin((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the margin's ObservableInt changes. Marking 0x1 alone rebinds only the margin:
     * with flags 0x1, 0x1 & 0x6 is 0, so setText is skipped.
     */
    public final boolean onChangeMessageBeanBottomMargin(androidx.databinding.ObservableInt FragmentMessageItemBeanBottomMargin, int fieldId) {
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
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterText = null;
        androidx.databinding.ObservableInt messageBeanBottomMargin = null;
        // Defaults to 0, so a null bean or a bean without a margin object passes a margin of 0 to
        // bindBottomMargin.
        int messageBeanBottomMarginGet = 0;
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterText1 = null;
        cn.seldenor.driver.viewmodel.MessageViewModel.MessageBean messageBean = mMessageBean;

        if ((dirtyFlags & 0x7L) != 0) {



                // The texts are read only under 0x2 or 0x4. A pure margin change (flags 0x1)
                // leaves both strings null, and setText below is skipped for that case.
                if ((dirtyFlags & 0x6L) != 0 && messageBean != null) {
                    // read messageBean.createdAt
                    androidDatabindingAdaptersTextViewBindingAdapterText = messageBean.getCreatedAt();
                    // read messageBean.content
                    androidDatabindingAdaptersTextViewBindingAdapterText1 = messageBean.getContent();
                }
                if (messageBean != null) {
                    // read messageBean.bottomMargin
                    messageBeanBottomMargin = messageBean.getBottomMargin();
                }
                // Moves the observer onto the current bean's margin, or removes it when there is
                // none, so an old bean's margin stops marking this row dirty.
                updateRegistration(0, messageBeanBottomMargin);


                // get() is read after registration, so the value bound is the one the observer now
                // watches.
                if (messageBeanBottomMargin != null) {
                    // read messageBean.bottomMargin.get()
                    messageBeanBottomMarginGet = messageBeanBottomMargin.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindBottomMargin(this.mboundView1, messageBeanBottomMarginGet);
        }
        // Content goes to mboundView2 and createdAt to mboundView3.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidDatabindingAdaptersTextViewBindingAdapterText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidDatabindingAdaptersTextViewBindingAdapterText);
        }
    }
    /**
     * The constructor's invalidateAll resets this to 0x4 before first use.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageBean.bottomMargin
        flag 1 (0x2L): messageBean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
