/*
 * Keeps the views of the test-shows-that layout in step with a
 * PersonalCurriculumExaminationVModel. The constructor maps the inflated view tree into an array,
 * keeps the bound views and starts a full rebind. A call to setModel, or a change in the model's
 * gradeText or numText observable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object's lock and updates only the
 * views whose bits are set. A click on startText comes back through mCallback2 into
 * _internalCallbackOnClick, which forwards it to the model's throttleClick.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.generated.callback.OnClickListener;
import com.bellano.module_person.ui.video.exam.PersonalCurriculumExaminationVModel;

public class PersonFragmentTestShowsThatBindingImpl extends PersonFragmentTestShowsThatBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag. Slots 4 to 8 hold views that no expression reads, while slots 1 to 3 hold
        // the tagged views that get text or a click listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_test_shows_that_left_xian, 4);
        sViewsWithIds.put(R.id.tv_test_shows_that_title, 5);
        sViewsWithIds.put(R.id.iv_test_shows_that_right_xian, 6);
        sViewsWithIds.put(R.id.tv_test_shows_that_eligibility_criteria, 7);
        sViewsWithIds.put(R.id.tv_test_shows_that_number_of_questions, 8);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;

    public PersonFragmentTestShowsThatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for nine slots: the root at 0, the tagged views at 1 to 3 and the id-mapped views
        // at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PersonFragmentTestShowsThatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields watched: gradeText at local id 0 and numText at
        // local id 1. The array slots are handed to the base fields in the base constructor's
        // parameter order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startText.setTag(null);
        this.tvTestShowsThatGrade.setTag(null);
        this.questionNumberText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full pass. executeBindings tests the masks 0xd and
                // 0xe, which both include 0x8, and tests 0x8 itself for the click listener.
                mDirtyFlags = 0x8L;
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
        // Only BR.model is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (BR.model == variableId) {
            setModel((com.bellano.module_person.ui.video.exam.PersonalCurriculumExaminationVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.video.exam.PersonalCurriculumExaminationVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both gradeText and numText from the new model,
            // because 0x4 lies in both 0xd and 0xe. It leaves the click listener alone, since 0x4
            // & 0x8 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelGradeText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeModelNumText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelGradeText(androidx.databinding.ObservableField<java.lang.CharSequence> ModelGradeText, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; other property ids return false and
        // leave the text as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelNumText(androidx.databinding.ObservableField<java.lang.CharSequence> ModelNumText, int fieldId) {
        // Same as the grade handler but marks bit 0x2, which only the numText mask 0xe contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelGradeTextGet = null;
        ObservableField<CharSequence> modelNumText = null;
        ObservableField<CharSequence> modelGradeText = null;
        PersonalCurriculumExaminationVModel model = mModel;
        java.lang.CharSequence modelNumTextGet = null;

        // Example: after a numText change dirtyFlags is 0x2, so the 0xf test passes, 0xd fails and
        // 0xe passes; only the question count is re-read and set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.gradeText
                    modelGradeText = model.getGradeText();
                }
                // Registers a listener on the current gradeText at local id 0 so its changes reach
                // onFieldChange. With a null model it receives null, which drops any earlier
                // registration for that slot.
                updateRegistration(0, modelGradeText);
                if (modelGradeText != null) {
                    // read model.gradeText.get()
                    modelGradeTextGet = modelGradeText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.numText
                    modelNumText = model.getNumText();
                }
                updateRegistration(1, modelNumText);
                if (modelNumText != null) {
                    // read model.numText.get()
                    modelNumTextGet = modelNumText.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.startText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvTestShowsThatGrade, modelGradeTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.questionNumberText, modelNumTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.bellano.module_person.ui.video.exam.PersonalCurriculumExaminationVModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback2, with id 1, is the only listener here. A
        // click while no model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.throttleClick(1);
        }
    }
}
