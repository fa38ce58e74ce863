/*
 * Binds one car-level entry to a single TextView. content gives the text, isSelect picks the text
 * color, and the background value goes through bindTextViewBackground. Each observable has its own
 * slot and dirty bit: content is slot 0 with bit 0x1, isSelect is slot 1 with 0x2, and background
 * is slot 2 with 0x4. setCarLevelBean sets 0x8 and invalidateAll sets 0x10. executeBindings
 * recomputes only the groups whose mask overlaps the bits it took. It registers each observable
 * again as it reads it. The R imported here is the lpublic one, which supplies the color ids.
 */
package cn.seldenor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.R;

public class LevelActivityItemBindingImpl extends LevelActivityItemBinding  {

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
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public LevelActivityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 views; indexes 0 and 1 map to mboundView0 and mboundView1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LevelActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: content, isSelect and Backgroud.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside all three masks 0x19, 0x1a and 0x1c, so the first pass sets the
                // text, the color and the background.
                mDirtyFlags = 0x10L;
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
        // Only id 102 is accepted; any other id returns false.
        if (102 == variableId) {
            setCarLevelBean((cn.seldenor.driver.viewmodel.dialog.SelectLevelViewModel.CarLevelBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCarLevelBean(@Nullable cn.seldenor.driver.viewmodel.dialog.SelectLevelViewModel.CarLevelBean CarLevelBean) {
        this.mCarLevelBean = CarLevelBean;
        synchronized(this) {
            // 0x8 is part of every mask, so a new bean recomputes all three values and registers
            // all three slots again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot's cast matches the observable that executeBindings registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeCarLevelBeanContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCarLevelBeanIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCarLevelBeanBackgroud((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCarLevelBeanContent(androidx.databinding.ObservableField<java.lang.String> CarLevelBeanContent, int fieldId) {
        // Sets only 0x1, which is inside mask 0x19 alone, so a content change rewrites the text
        // and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCarLevelBeanIsSelect(androidx.databinding.ObservableBoolean CarLevelBeanIsSelect, int fieldId) {
        // Sets only 0x2, which is inside mask 0x1a alone, so a selection change recomputes only
        // the text color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCarLevelBeanBackgroud(androidx.databinding.ObservableInt CarLevelBeanBackgroud, int fieldId) {
        // Sets only 0x4, which is inside mask 0x1c alone, so only the background is applied again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock means changes made during this pass set new bits
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String carLevelBeanContentGet = null;
        androidx.databinding.ObservableBoolean carLevelBeanIsSelect = null;
        boolean carLevelBeanIsSelectGet = false;
        int carLevelBeanIsSelectTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> carLevelBeanContent = null;
        androidx.databinding.ObservableInt carLevelBeanBackgroud = null;
        int carLevelBeanBackgroudGet = 0;
        cn.seldenor.driver.viewmodel.dialog.SelectLevelViewModel.CarLevelBean carLevelBean = mCarLevelBean;

        // 0x1f is the union of bits 0 to 4; when none of them is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines content (0x1), a new bean (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (carLevelBean != null) {
                        // read carLevelBean.content
                        carLevelBeanContent = carLevelBean.getContent();
                    }
                    // Points slot 0 at the current content observable and drops the watch on any
                    // earlier one. A null bean registers null.
                    updateRegistration(0, carLevelBeanContent);


                    if (carLevelBeanContent != null) {
                        // read carLevelBean.content.get()
                        carLevelBeanContentGet = carLevelBeanContent.get();
                    }
            }
            // 0x1a combines isSelect, a new bean and full invalidation. A null bean or null
            // isSelect leaves carLevelBeanIsSelectGet false. The color then resolves to
            // public_black_9 through mboundView1's resources, and to public_gray_1ca when it is
            // true.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (carLevelBean != null) {
                        // read carLevelBean.isSelect
                        carLevelBeanIsSelect = carLevelBean.isSelect();
                    }
                    updateRegistration(1, carLevelBeanIsSelect);


                    if (carLevelBeanIsSelect != null) {
                        // read carLevelBean.isSelect.get()
                        carLevelBeanIsSelectGet = carLevelBeanIsSelect.get();
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (carLevelBeanIsSelectGet) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                    }

                    // carLevelBean.isSelect ? @color/public_gray_1ca : @color/public_black_9
                    carLevelBeanIsSelectTextColor = ((carLevelBeanIsSelectGet) ? (getColorFromResource(mboundView1, R.color.public_gray_1ca)) : (getColorFromResource(mboundView1, R.color.public_black_9)));
            }
            // 0x1c combines Backgroud, a new bean and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (carLevelBean != null) {
                        // read carLevelBean.backgroud
                        carLevelBeanBackgroud = carLevelBean.getBackground();
                    }
                    // Points slot 2 at the bean's background observable; a null bean registers
                    // null.
                    updateRegistration(2, carLevelBeanBackgroud);


                    // With no bean or no observable, 0 is passed on to bindTextViewBackground.
                    if (carLevelBeanBackgroud != null) {
                        // read carLevelBean.backgroud.get()
                        carLevelBeanBackgroudGet = carLevelBeanBackgroud.get();
                    }
            }
        }
        // Each setter runs only for its own group. For example, when only isSelect flipped,
        // dirtyFlags is 0x2. Then 0x2 & 0x1c and 0x2 & 0x19 are 0, and 0x2 & 0x1a is non-zero, so
        // only bindTextColor runs.
        if ((dirtyFlags & 0x1cL) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.mboundView1, carLevelBeanBackgroudGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, carLevelBeanContentGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColor(this.mboundView1, carLevelBeanIsSelectTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carLevelBean.content
        flag 1 (0x2L): carLevelBean.isSelect
        flag 2 (0x4L): carLevelBean.backgroud
        flag 3 (0x8L): carLevelBean
        flag 4 (0x10L): null
        flag 5 (0x20L): carLevelBean.isSelect is false
        flag 6 (0x40L): carLevelBean.isSelect is true
    flag mapping end*/
}
