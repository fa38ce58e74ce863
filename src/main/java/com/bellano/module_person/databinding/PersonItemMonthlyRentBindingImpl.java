/*
 * Shows one MonthCardItemBean and follows its six observable properties. executeBindings re-reads
 * a property only when its own dirty bit, the new-bean bit 0x40 or the full-invalidate bit 0x80 is
 * set. It then calls updateRegistration so that slots 0 to 5 listen to the current observable of
 * each property. A change in one of those observables arrives through onFieldChange, which maps
 * slot n to bit 1 shifted left by n, so the next pass rewrites only the views that depend on it.
 * setMonthCardItem raises 0x40 and invalidateAll sets 0x80, and each is followed by a rebind
 * request.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.R;

import com.bellano.module_person.BR;
import com.bellano.module_person.ui.monthcard.PersonalMonthlyRentVModel;

public class PersonItemMonthlyRentBindingImpl extends PersonItemMonthlyRentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public PersonItemMonthlyRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are captured: the root ConstraintLayout, the title TextView and the money
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PersonItemMonthlyRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, used as scaleY 0, scaleX 1, monthMoney 2, background 3, monthTitle
        // 4 and isSelect 5.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called after the view fields are set, so the first pass can write each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every section mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so it
                // alone rewrites all views and renews all six registrations.
                mDirtyFlags = 0x80L;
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
        // Only BR.monthCardItem is accepted; any other id returns false.
        if (BR.monthCardItem == variableId) {
            setMonthCardItem((PersonalMonthlyRentVModel.MonthCardItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonthCardItem(@Nullable PersonalMonthlyRentVModel.MonthCardItemBean ModelMonth) {
        // Swapping the bean raises 0x40, which every section mask contains. On the next pass all
        // six observables of the new bean are registered, and updateRegistration drops the
        // listeners on the old bean's observables.
        this.mMonthCardItem = ModelMonth;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.monthCardItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings; an id outside 0 to 5
        // returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMonthCardItemScaleY((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeMonthCardItemScaleX((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeMonthCardItemMMonthMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMonthCardItemMBackgroud((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeMonthCardItemMMonthTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMonthCardItemIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMonthCardItemScaleY(androidx.databinding.ObservableFloat ModelMonthScaleY, int fieldId) {
        // Only BR._all, the id the Observable primitives report from set, marks the property
        // dirty; any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMonthCardItemScaleX(androidx.databinding.ObservableFloat ModelMonthScaleX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMonthCardItemMMonthMoney(androidx.databinding.ObservableField<java.lang.String> ModelMonthMMonthMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new background value raises only 0x8, so just the background section runs on the next
     * pass.
     */
    public final boolean onChangeMonthCardItemMBackgroud(androidx.databinding.ObservableInt ModelMonthBackgroud, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMonthCardItemMMonthTitle(androidx.databinding.ObservableField<java.lang.String> ModelMonthMMonthTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in selection raises 0x20, which reruns the text style and color section for both
     * TextViews.
     */
    public final boolean onChangeMonthCardItemIsSelect(androidx.databinding.ObservableBoolean ModelMonthIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change that arrives during the pass
        // raise a fresh bit and a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String monthCardItemMMonthMoney1 = null;
        float monthCardItemScaleY = 0f;
        androidx.databinding.ObservableFloat monthCardItemScaleY1 = null;
        androidx.databinding.ObservableFloat monthCardItemScaleX = null;
        androidx.databinding.ObservableField<java.lang.String> monthCardItemMMonthMoney = null;
        float monthCardItemScaleX1 = 0f;
        androidx.databinding.ObservableField<java.lang.String> monthCardItemMMonthTitle = null;
        androidx.databinding.ObservableInt monthCardItemMBackgroud = null;
        com.bellano.module_person.ui.monthcard.PersonalMonthlyRentVModel.MonthCardItemBean monthCardItem = mMonthCardItem;
        java.lang.String monthCardItemMMonthTitle1 = null;
        int monthCardItemMBackgroud1 = 0;
        androidx.databinding.ObservableBoolean monthCardItemIsSelect = null;
        boolean monthCardItemIsSelectGet = false;
        int monthCardItemIsSelectTextColor = 0;
        int monthCardItemIsSelectTextTextStyle = 0;

        // 0xff covers bits 0 to 7; with none of them set, nothing is read and no registration
        // changes.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: after scaleY.set(1.2f) only 0x1 is set. The test 0x1 & 0xc1 passes here
            // while every other section test fails, so only setScaleY runs below.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (monthCardItem != null) {
                        // read monthCardItem.scaleY
                        monthCardItemScaleY1 = monthCardItem.getScaleY();
                    }
                    // Runs even when the bean is null, so slot 0 then stops listening to the
                    // previous bean's scaleY.
                    updateRegistration(0, monthCardItemScaleY1);


                // Without an observable, the scale keeps its 0f default and is still written to
                // the root view below.
                if (monthCardItemScaleY1 != null) {
                    // read monthCardItem.scaleY.get()
                    monthCardItemScaleY = monthCardItemScaleY1.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (monthCardItem != null) {
                        // read monthCardItem.scaleX
                        monthCardItemScaleX = monthCardItem.getScaleX();
                    }
                    updateRegistration(1, monthCardItemScaleX);


                if (monthCardItemScaleX != null) {
                    // read monthCardItem.scaleX.get()
                    monthCardItemScaleX1 = monthCardItemScaleX.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (monthCardItem != null) {
                        // read monthCardItem.monthMoney
                        monthCardItemMMonthMoney = monthCardItem.getMonthMoney();
                    }
                    updateRegistration(2, monthCardItemMMonthMoney);


                if (monthCardItemMMonthMoney != null) {
                    // read monthCardItem.monthMoney.get()
                    monthCardItemMMonthMoney1 = monthCardItemMMonthMoney.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (monthCardItem != null) {
                        // read monthCardItem.background
                        monthCardItemMBackgroud = monthCardItem.getBackground();
                    }
                    updateRegistration(3, monthCardItemMBackgroud);


                if (monthCardItemMBackgroud != null) {
                    // read monthCardItem.background.get()
                    monthCardItemMBackgroud1 = monthCardItemMBackgroud.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (monthCardItem != null) {
                        // read monthCardItem.monthTitle
                        monthCardItemMMonthTitle = monthCardItem.getMonthTitle();
                    }
                    updateRegistration(4, monthCardItemMMonthTitle);


                if (monthCardItemMMonthTitle != null) {
                    // read monthCardItem.monthTitle.get()
                    monthCardItemMMonthTitle1 = monthCardItemMMonthTitle.get();
                }
            }
            // Example: isSelect true gives text style 1 and color public_app_color, while false
            // gives 0 and public_black_3; the color is resolved through mboundView1.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (monthCardItem != null) {
                        // read monthCardItem.isSelect
                        monthCardItemIsSelect = monthCardItem.isSelect();
                    }
                    updateRegistration(5, monthCardItemIsSelect);


                if (monthCardItemIsSelect != null) {
                    // read monthCardItem.isSelect.get()
                    monthCardItemIsSelectGet = monthCardItemIsSelect.get();
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(monthCardItemIsSelectGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read monthCardItem.isSelect.get() ? 1 : 0
                monthCardItemIsSelectTextTextStyle = ((monthCardItemIsSelectGet) ? (1) : (0));
                // read monthCardItem.isSelect.get() ? @color/public_app_color : @color/public_black_3
                monthCardItemIsSelectTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, ((monthCardItemIsSelectGet) ? (R.color.public_app_color) : (R.color.public_black_3)));
            }
        }
        // The scale setters run only when getBuildSdkInt() is at least 11; below that, neither
        // scale value is applied.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.mboundView0.setScaleX(monthCardItemScaleX1);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            if(getBuildSdkInt() >= 11) {

                this.mboundView0.setScaleY(monthCardItemScaleY);
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, monthCardItemMMonthTitle1);
        }
        // Both TextViews share the selected text style, but only mboundView1 changes color.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextStyle(this.mboundView1, monthCardItemIsSelectTextTextStyle);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColor(this.mboundView1, monthCardItemIsSelectTextColor);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextStyle(this.mboundView2, monthCardItemIsSelectTextTextStyle);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, monthCardItemMMonthMoney1);
        }
        // A missing background observable leaves 0 as the resource passed to
        // bindBackgroundResource.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            cn.seldenor.lpublic.config.BindingAdapterKt.bindBackgroundResource(this.mboundView0, monthCardItemMBackgroud1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monthCardItem.scaleY
        flag 1 (0x2L): monthCardItem.scaleX
        flag 2 (0x4L): monthCardItem.monthMoney
        flag 3 (0x8L): monthCardItem.background
        flag 4 (0x10L): monthCardItem.monthTitle
        flag 5 (0x20L): monthCardItem.isSelect
        flag 6 (0x40L): monthCardItem
        flag 7 (0x80L): null
        flags 8 to 11 (0x100L to 0x800L): monthCardItem.isSelect.get()
    flag mapping end*/
}
