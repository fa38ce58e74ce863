/*
 * Renders a TimeBean into the title TextView: the bean's background and text-colour resources go
 * through setBackgroundRes and setTextColorRes, and its observable mDay string becomes the text.
 * setTimeBean marks bit 0x2, a change to the registered mDay field marks 0x1 through
 * onFieldChange, and invalidateAll marks 0x4. executeBindings reads the bean under those bits,
 * re-registers mDay under local id 0, and writes only the properties whose bits are set.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;

import com.bellano.module_person.BR;
import com.bellano.module_person.ui.task.calendar.PersonalCalendarViewModel;

public class PersonCalendarItemTimeBindingImpl extends PersonCalendarItemTimeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): timeBean.mDay
        flag 1 (0x2L): timeBean
        flag 2 (0x4L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PersonCalendarItemTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the ConstraintLayout root at 0 and the title text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PersonCalendarItemTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the mDay observable.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both write masks, 0x6 and 0x7, so a full refresh applies the
            // colours and the text.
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
        // Only BR.calendarDay is recognised, and it sets the bean; other ids return false.
        if (BR.calendarDay == variableId) {
            setTimeBean((PersonalCalendarViewModel.TimeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimeBean(@Nullable PersonalCalendarViewModel.TimeBean TimeBean) {
        this.mTimeBean = TimeBean;
        synchronized(this) {
            // 0x2 is in both masks, so a new bean redoes the colours, the text and the mDay
            // registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.calendarDay);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeBeanMDay((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTimeBeanMDay(ObservableField<String> TimeBeanMDay, int fieldId) {
        // Only a whole-value change sets bit 0x1; since 0x1 lies outside the 0x6 mask, an mDay
        // update rewrites the text but leaves the colours alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalCalendarViewModel.TimeBean timeBean = mTimeBean;
        int timeBeanPickBackGroundRes1Int0 = 0;
        int timeBeanPickTextColorRes1Int0Int1 = 0;
        String timeBeanMDayGet = null;
        ObservableField<String> timeBeanMDay = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The resources are read only when the bean or a full refresh is dirty; a null
                // bean leaves both resource ids at 0.
                if ((dirtyFlags & 0x6L) != 0 && timeBean != null) {
                    // read timeBean.pickBackGroundRes
                    timeBeanPickBackGroundRes1Int0 = timeBean.getPickBackGroundRes();
                    // read timeBean.pickTextColorRes
                    timeBeanPickTextColorRes1Int0Int1 = timeBean.getPickTextColorRes();
                }

                if (timeBean != null) {
                    // read timeBean.mDay
                    timeBeanMDay = timeBean.getMDay();
                }
                // Re-registering here, even with null, moves the listener from any previous bean's
                // mDay to the current one.
                updateRegistration(0, timeBeanMDay);


                if (timeBeanMDay != null) {
                    // read timeBean.mDay.get()
                    timeBeanMDayGet = timeBeanMDay.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bean both adapters receive resource id 0.
            BindingAdapterKt.setBackgroundRes(this.titleText, timeBeanPickBackGroundRes1Int0);
            BindingAdapterKt.setTextColorRes(this.titleText, timeBeanPickTextColorRes1Int0Int1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text is written for any dirty bit; a null bean or a null mDay field gives null
            // text.
            TextViewBindingAdapter.setText(this.titleText, timeBeanMDayGet);
        }
    }
}
