/*
 * Binds an exam result screen's views to a PersonalCurriculumExaminationVModel. Each of seven
 * observable model properties owns one dirty bit in mDirtyFlags, and two more bits stand for the
 * model itself and the first bind. setModel, invalidateAll and the onChange handlers only set bits
 * and request a rebind. executeBindings later takes and clears the bits, rereads just the
 * properties whose masks match, re-registers their observers and pushes the values into the text
 * views. The one click listener, on the button, forwards taps to the model's throttleClick.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

/**
 * Implementing the click Listener lets mCallback1 route taps back into _internalCallbackOnClick,
 * which reads the model current at tap time.
 */
public class PersonFragmentExaminationResultBindingImpl extends PersonFragmentExaminationResultBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that carry no binding expression, keyed by id, with their slot in the
     * bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 to 10 come after the bound views and the root (slots 0 to 6), and the
        // constructor below passes them to the superclass by these indices.
        sViewsWithIds.put(R.id.iv_examination_result_left_xian, 7);
        sViewsWithIds.put(R.id.tv_examination_result_title, 8);
        sViewsWithIds.put(R.id.iv_examination_result_right_xian, 9);
        sViewsWithIds.put(R.id.guide_line_one, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor, and attached to the button only on a pass that has the
     * initial-bindings bit 0x100.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PersonFragmentExaminationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, covering indices 0 through 10 read by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PersonFragmentExaminationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the local field ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has located each bound view, its tag is reset to null.
        this.mboundView0.setTag(null);
        this.tvExaminationResultBtn.setTag(null);
        this.tvExaminationResultCorrectQuestionNumber.setTag(null);
        this.tvExaminationResultErrorWriting.setTag(null);
        this.tvExaminationResultPic.setTag(null);
        this.tvExaminationResultText.setTag(null);
        this.tvExaminationResultTextTip.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the single initial-bindings bit
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. Every mask tested in executeBindings includes
                // 0x100, so this one bit refreshes every view and attaches the click listener.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes made together are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial-bindings bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only variable of this layout. Any other id leaves the binding untouched,
        // and false is returned.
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
            // Bit 0x80 is in every per-property mask. A new model, or null, therefore makes
            // executeBindings reread all seven properties and move each observer registration to
            // the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slots run 0
        // examText, 1 examTextColor, 2 examTextTip, 3 errorNum, 4 examGrade, 5 btnText, 6
        // correctNum. An unknown slot returns false, which triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelExamText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelExamTextColor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelExamTextTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelErrorNum((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeModelExamGrade((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelCorrectNum((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelExamText(androidx.databinding.ObservableField<java.lang.String> ModelExamText, int fieldId) {
        // An observable field reports a change of its own value with BR._all. Only then is bit 0x1
        // set and true returned, and true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelExamTextColor(androidx.databinding.ObservableBoolean ModelExamTextColor, int fieldId) {
        // Bit 0x2 makes executeBindings choose the drawable and text color again for
        // tvExaminationResultPic and tvExaminationResultText.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelExamTextTip(androidx.databinding.ObservableField<java.lang.String> ModelExamTextTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelErrorNum(androidx.databinding.ObservableField<java.lang.CharSequence> ModelErrorNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x8 drives the text of tvExaminationResultErrorWriting.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelExamGrade(androidx.databinding.ObservableField<java.lang.String> ModelExamGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBtnText(androidx.databinding.ObservableField<java.lang.String> ModelBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the text of tvExaminationResultCorrectQuestionNumber.
     */
    public final boolean onChangeModelCorrectNum(androidx.databinding.ObservableField<java.lang.CharSequence> ModelCorrectNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass sets a fresh bit and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBtnTextGet = null;
        int colorOrColor = 0;
        androidx.databinding.ObservableField<java.lang.String> modelExamText = null;
        androidx.databinding.ObservableBoolean modelExamTextColor = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelRightText = null;
        androidx.databinding.ObservableField<java.lang.String> modelBtnText = null;
        java.lang.String modelExamTextTipGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelLeftText = null;
        androidx.databinding.ObservableField<java.lang.String> modelExamGrade = null;
        com.bellano.module_person.ui.video.exam.PersonalCurriculumExaminationVModel model = mModel;
        java.lang.String modelExamTextGet = null;
        boolean modelExamTextColorGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelExamTextTip = null;
        java.lang.String modelExamGradeGet = null;
        int modelDrawableLOrDrawable = 0;
        java.lang.CharSequence modelLeftTextGet = null;
        java.lang.CharSequence modelRightTextGet = null;

        // 0x1ff covers bits 0 to 8. After construction, the resource-choice bits 9 to 12 never
        // reach mDirtyFlags; they are only added to the local copy below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: examText changing sets 0x1, and 0x1 & 0x181 is nonzero, so only this block
            // and the matching setText near the end run. 0x80 (new model) and 0x100 (first bind)
            // also match.
            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null model the field stays null. updateRegistration with null then
                    // drops the slot 0 observer, and the text view receives null.
                    if (model != null) {
                        // read model.examText
                        modelExamText = model.getExamText();
                    }
                    // Registering slot 0 on the current field routes its later changes to
                    // onChangeModelExamText. Doing this on every pass keeps the observer on the
                    // right field after the model is swapped.
                    updateRegistration(0, modelExamText);


                    if (modelExamText != null) {
                        // read model.examText.get()
                        modelExamTextGet = modelExamText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.examTextTip
                        modelExamTextTip = model.getExamTextTip();
                    }
                    updateRegistration(2, modelExamTextTip);


                    if (modelExamTextTip != null) {
                        // read model.examTextTip.get()
                        modelExamTextTipGet = modelExamTextTip.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.examGrade
                        modelExamGrade = model.getExamGrade();
                    }
                    updateRegistration(4, modelExamGrade);


                    if (modelExamGrade != null) {
                        // read model.examGrade.get()
                        modelExamGradeGet = modelExamGrade.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.btnText
                        modelBtnText = model.getBtnText();
                    }
                    updateRegistration(5, modelBtnText);


                    if (modelBtnText != null) {
                        // read model.btnText.get()
                        modelBtnTextGet = modelBtnText.get();
                    }
            }
            // The local named modelLeftText holds model.getCorrectNum(), and modelRightText below
            // holds model.getErrorNum().
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.correctNum
                        modelLeftText = model.getCorrectNum();
                    }
                    updateRegistration(6, modelLeftText);


                    if (modelLeftText != null) {
                        // read model.correctNum.get()
                        modelLeftTextGet = modelLeftText.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.errorNum
                        modelRightText = model.getErrorNum();
                    }
                    updateRegistration(3, modelRightText);


                    if (modelRightText != null) {
                        // read model.errorNum.get()
                        modelRightTextGet = modelRightText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.examTextColor
                        modelExamTextColor = model.getExamTextColor();
                    }
                    updateRegistration(1, modelExamTextColor);


                    // modelExamTextColorGet keeps its default of false when the model or the field
                    // is null.
                    if (modelExamTextColor != null) {
                        // read model.examTextColor.get()
                        modelExamTextColorGet = modelExamTextColor.get();
                    }

                    if((dirtyFlags & 0x182L) != 0) {
                        // True sets 0x1000 and 0x400, choosing img_adopt and public_app_color.
                        // False, which includes a null model or field, sets 0x800 and 0x200,
                        // choosing img_fail and public_red_ec.
                        if(modelExamTextColorGet) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
        }
        // resources picked by model.examTextColor.get()
        int colorRedEc = ((dirtyFlags & 0x200L) != 0) ? cn.seldenor.lpublic.R.color.public_red_ec : 0;
        // Each resource id stays 0 unless its choice bit was set above. On a pass that skips
        // examTextColor all four are 0, and the block below that would use them does not run.
        int drawableAdopt = ((dirtyFlags & 0x1000L) != 0) ? R.mipmap.img_adopt : 0;
        int colorAppColor = ((dirtyFlags & 0x400L) != 0) ? cn.seldenor.lpublic.R.color.public_app_color : 0;
        int drawableFail = ((dirtyFlags & 0x800L) != 0) ? R.mipmap.img_fail : 0;
        if ((dirtyFlags & 0x182L) != 0) {
            // Example: with examTextColor true, bits 0x1000 and 0x400 are set, so the drawable is
            // img_adopt and both text colors are public_app_color.
            modelDrawableLOrDrawable = ((modelExamTextColorGet) ? (drawableAdopt) : (drawableFail));
            colorOrColor = ((!modelExamTextColorGet) ? (colorRedEc) : (colorAppColor));
        }

        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExaminationResultBtn, modelBtnTextGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // mCallback1 never changes, so it is attached only on the initial bind.
            this.tvExaminationResultBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExaminationResultCorrectQuestionNumber, modelLeftTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExaminationResultErrorWriting, modelRightTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // tvExaminationResultPic takes its drawable and color from examTextColor but its text
            // from examGrade below, so a change to either property refreshes only its own part.
            cn.seldenor.lpublic.config.BindingAdapterKt.setTextDrawable(this.tvExaminationResultPic, modelDrawableLOrDrawable);
            cn.seldenor.lpublic.config.BindingAdapterKt.setTextColorRes(this.tvExaminationResultPic, colorOrColor);
            cn.seldenor.lpublic.config.BindingAdapterKt.setTextColorRes(this.tvExaminationResultText, colorOrColor);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExaminationResultPic, modelExamGradeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExaminationResultText, modelExamTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExaminationResultTextTip, modelExamTextTipGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.bellano.module_person.ui.video.exam.PersonalCurriculumExaminationVModel model = mModel;



        // sourceId is not consulted; mCallback1 is the only callback and passes 1. The model is
        // read at tap time, and with no model the tap does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            // The argument 3 is passed to throttleClick as it stands.
            model.throttleClick(3);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.examText
        flag 1 (0x2L): model.examTextColor
        flag 2 (0x4L): model.examTextTip
        flag 3 (0x8L): model.errorNum
        flag 4 (0x10L): model.examGrade
        flag 5 (0x20L): model.btnText
        flag 6 (0x40L): model.correctNum
        flag 7 (0x80L): model
        flag 8 (0x100L): initial bindings
        flag 9 (0x200L): !model.examTextColor.get() -> public_red_ec
        flag 10 (0x400L): model.examTextColor.get() -> public_app_color
        flag 11 (0x800L): !model.examTextColor.get() -> img_fail
        flag 12 (0x1000L): model.examTextColor.get() -> img_adopt
    flag mapping end*/
}
