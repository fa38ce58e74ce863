/*
 * Implements the award-detail binding by watching twelve observable fields of
 * PersonalAwardDetailedVModel and copying their values into the views. Each observable owns one
 * bit of mDirtyFlags. A change callback or setModel sets bits, requestRebind schedules
 * executeBindings, and executeBindings takes and clears the flags, re-reads only the dirty
 * observables, re-registers listeners on them and writes only the views that depend on them. Two
 * generated click callbacks route taps on clickImageView and tvAwardIntroductionClick into the
 * model's throttleClick. Every access to mDirtyFlags is synchronized on this, while
 * executeBindings works on a local copy.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

/**
 * Implements the generated Listener so that the OnClickListener instances created in the
 * constructor can call back _internalCallbackOnClick with their source id.
 */
public class PersonFragmentAwardDetailBindingImpl extends PersonFragmentAwardDetailBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings resolves nothing extra.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 31 of the bindings array. These are views that have ids but
        // no binding expressions, while slots 0 to 13 are found through the views' binding tags.
        // For example, R.id.guide_line_one lands in slot 18, which the constructor passes on as
        // guideLineOne.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_award_detail_one, 14);
        sViewsWithIds.put(R.id.iv_award_detail_one_thumb, 15);
        sViewsWithIds.put(R.id.tv_award_schedule_title, 16);
        sViewsWithIds.put(R.id.view_recyclerview, 17);
        sViewsWithIds.put(R.id.guide_line_one, 18);
        sViewsWithIds.put(R.id.tv_award_introduction_title, 19);
        sViewsWithIds.put(R.id.tv_award_introduction_time_title, 20);
        sViewsWithIds.put(R.id.iv_award_detail_two_thumb, 21);
        sViewsWithIds.put(R.id.view_award_detail_two, 22);
        sViewsWithIds.put(R.id.tv_award_activity_detail_title, 23);
        sViewsWithIds.put(R.id.iv_award_detail_three_thumb, 24);
        sViewsWithIds.put(R.id.view_award_detail_three, 25);
        sViewsWithIds.put(R.id.tv_award_activities_require_title, 26);
        sViewsWithIds.put(R.id.tv_award_order_type_title, 27);
        sViewsWithIds.put(R.id.tv_award_order_distinction_title, 28);
        sViewsWithIds.put(R.id.iv_award_detail_four_thumb, 29);
        sViewsWithIds.put(R.id.view_award_detail_four, 30);
        sViewsWithIds.put(R.id.tv_award_activity_description_title, 31);
    }
    /**
     * The view in slot 13. It is held only in this subclass, not in the base class, and its clicks
     * go through imageClickCallback to throttleClick(1).
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clickImageView;
    /**
     * Source id 2, installed on clickImageView.
     */
    @Nullable
    public final android.view.View.OnClickListener imageClickCallback;
    /**
     * Source id 1, installed on tvAwardIntroductionClick.
     */
    @Nullable
    public final android.view.View.OnClickListener introductionClickCallback;

    /**
     * 32 is the size of the bindings array, one slot for each index 0 to 31 used by the next
     * constructor. mapBindings walks root and fills those slots from the binding tags and from
     * sViewsWithIds.
     */
    public PersonFragmentAwardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the observable slot count, which matches cases 0 to 11 of
     * onFieldChange and the updateRegistration ids in executeBindings. Each cast must match the
     * view type the layout puts in that slot, or construction fails with a ClassCastException.
     */
    public PersonFragmentAwardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[5]
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // Tagged views have their binding tags cleared once they are resolved. setRootTag then
        // tags root with this binding, which is how DataBindingUtil finds the binding from the
        // view later.
        this.groupOne.setTag(null);
        this.ivAwardDetailTitle.setTag(null);
        this.clickImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.clickImageView.setTag(null);
        this.recyclerActivityRanking.setTag(null);
        this.recyclerActivitySchedule.setTag(null);
        this.scrollView.setTag(null);
        this.tvAwardActivityDescriptionRemark.setTag(null);
        this.tvAwardActivityDetailContent.setTag(null);
        this.tvAwardIntroductionCityText.setTag(null);
        this.tvAwardIntroductionClick.setTag(null);
        this.tvAwardIntroductionTime.setTag(null);
        this.tvAwardOrderDistinctionRemark.setTag(null);
        this.tvAwardOrderTypeRemark.setTag(null);
        this.tvAwardRecord.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so both listeners exist when the first executeBindings
        // installs them under bit 0x2000.
        imageClickCallback = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        introductionClickCallback = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. This replaces the all-ones start value of mDirtyFlags
        // with 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2000 alone is enough because every write block in
                // executeBindings tests a mask that contains it, so a full invalidation re-reads
                // all twelve observables and reinstalls the click listeners.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is waiting for executeBindings, including the 0x2000 set by the
        // constructor until the first bind runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vmAwardDetailed is accepted. Any other id returns false and leaves the binding
        // untouched, so code that sets variables generically can tell that this layout lacks them.
        boolean variableSet = true;
        if (BR.vmAwardDetailed == variableId) {
            setModel((com.bellano.module_person.ui.activity.PersonalAwardDetailedVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.activity.PersonalAwardDetailedVModel Model) {
        // The field is written before the dirty bit, so a bind triggered by this call reads the
        // new model. Bit 0x1000 is part of every observable mask, so a new model re-reads all
        // twelve fields and updateRegistration moves each listener from the old model's
        // observables to the new one's. notifyPropertyChanged lets observers of this bindable
        // variable see the swap.
        this.vModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.vmAwardDetailed);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ViewDataBinding calls this when a registered observable fires, passing the slot id given
        // to updateRegistration. A true result marks the binding for a rebind. Each cast relies on
        // the slot ids matching the registrations in executeBindings; for example, slot 7 is
        // registered only with the ruleType field.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelOrderRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVModelRankItems((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 2 :
                return onChangeVModelScheduleItems((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 3 :
                return onChangeVModelRewardText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVModelState2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVModelRuleType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVModelCityInfo((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeVModelImageRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVModelVehicleTypes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVModelDateRange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one bit from the flag mapping, and only when fieldId is BR._all. For any
     * other field id it returns false and schedules nothing.
     */
    public final boolean onChangeVModelOrderRemark(androidx.databinding.ObservableField<java.lang.String> VModelOrderRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVModelRankItems(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> VModelRankItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVModelScheduleItems(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> VModelScheduleItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVModelRewardText(androidx.databinding.ObservableField<java.lang.CharSequence> VModelRewardText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVModelDescription(androidx.databinding.ObservableField<java.lang.String> VModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the visibility of tvAwardIntroductionClick.
     */
    public final boolean onChangeVModelState2(androidx.databinding.ObservableField<java.lang.Integer> VModelState2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVModelContent(androidx.databinding.ObservableField<java.lang.String> VModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives two views at once, groupOne and recyclerActivityRanking, which always get
     * opposite visibilities.
     */
    public final boolean onChangeVModelRuleType(androidx.databinding.ObservableField<java.lang.Integer> VModelRuleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVModelCityInfo(androidx.databinding.ObservableField<java.lang.CharSequence> VModelCityInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVModelImageRes(androidx.databinding.ObservableField<java.lang.Integer> VModelImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVModelVehicleTypes(androidx.databinding.ObservableField<java.lang.String> VModelVehicleTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVModelDateRange(androidx.databinding.ObservableField<java.lang.String> VModelDateRange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any read. A change that arrives
     * during the bind therefore sets fresh bits and causes another pass instead of being lost. The
     * locals start as null or 0, and those are the values the views receive when vModel or a field
     * is null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellano.module_person.ui.activity.PersonalAwardDetailedVModel vModel = this.vModel;
        java.lang.String vModelOrderRemarkGet = null;
        java.lang.String vModelVehicleTypesGet = null;
        java.lang.CharSequence vModelCityInfoGet = null;
        java.lang.String vModelContentGet = null;
        int vModelImageResGetValue = 0;
        int introductionClickVisibility = 0;
        int groupOneVisibility = 0;
        int rankingVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> vModelOrderRemark = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> vModelRankItems = null;
        java.lang.String vModelDescriptionGet = null;
        java.lang.CharSequence vModelRewardTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vModelVehicleTypes = null;
        androidx.databinding.ObservableField<java.lang.String> vModelDescription = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> vModelScheduleItems = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vModelCityInfo = null;
        androidx.databinding.ObservableField<java.lang.Integer> vModelState2 = null;
        androidx.databinding.ObservableField<java.lang.String> vModelContent = null;
        androidx.databinding.ObservableField<java.lang.Integer> vModelRuleType = null;
        androidx.databinding.ObservableField<java.lang.Integer> vModelImageRes = null;
        java.lang.String vModelDateRangeGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vModelRewardText = null;
        androidx.databinding.ObservableField<java.lang.String> vModelDateRange = null;

        // 0x3fff covers bits 0 to 13. Each inner test combines one field bit with 0x1000 (new
        // model) and 0x2000 (full invalidation). Example: if only ruleType fired, dirtyFlags is
        // 0x80, so only the 0x3080 block runs and only groupOne and recyclerActivityRanking are
        // written.
        if ((dirtyFlags & 0x3fffL) != 0) {

                if ((dirtyFlags & 0x3001L) != 0) {
                        if (vModel != null) {
                            vModelOrderRemark = vModel.getMAwardOrderTypeText();
                        }
                        // Registration runs even when vModel is null. Registering null in slot 0
                        // drops the listener left from an earlier model.
                        updateRegistration(0, vModelOrderRemark);
                        if (vModelOrderRemark != null) {
                            vModelOrderRemarkGet = vModelOrderRemark.get();
                        }
                }

                if ((dirtyFlags & 0x3002L) != 0) {
                        if (vModel != null) {
                            vModelRankItems = vModel.getMRankList();
                        }
                        // No value is read here; the list object itself goes to bindItems. Because
                        // it is registered, a change reported by the list sets bit 0x2 and rebinds
                        // the ranking recycler.
                        updateRegistration(1, vModelRankItems);
                }

                if ((dirtyFlags & 0x3004L) != 0) {
                        if (vModel != null) {
                            vModelScheduleItems = vModel.getMScheduleList();
                        }
                        updateRegistration(2, vModelScheduleItems);
                }

                if ((dirtyFlags & 0x3008L) != 0) {
                        if (vModel != null) {
                            vModelRewardText = vModel.getMAwardTotal();
                        }
                        updateRegistration(3, vModelRewardText);
                        if (vModelRewardText != null) {
                            vModelRewardTextGet = vModelRewardText.get();
                        }
                }

                if ((dirtyFlags & 0x3010L) != 0) {
                        if (vModel != null) {
                            vModelDescription = vModel.getMAwardDescription();
                        }
                        updateRegistration(4, vModelDescription);
                        if (vModelDescription != null) {
                            vModelDescriptionGet = vModelDescription.get();
                        }
                }

                if ((dirtyFlags & 0x3020L) != 0) {
                        if (vModel != null) {
                            vModelState2 = vModel.getMAwardReceiverVisible();
                        }
                        updateRegistration(5, vModelState2);
                        // safeUnbox turns a null Integer into 0, so a missing model, field or
                        // value hides the link. Example: null gives 0, 0 == 0, so the view is
                        // GONE; 1 gives VISIBLE.
                        boolean introductionClickHidden = androidx.databinding.ViewDataBinding.safeUnbox(vModelState2 != null ? vModelState2.get() : null) == 0;
                        // remember which branch of the visibility condition was taken
                        if ((dirtyFlags & 0x3020L) != 0) {
                            dirtyFlags |= introductionClickHidden ? 0x20000L : 0x10000L;
                        }
                        introductionClickVisibility = introductionClickHidden ? View.GONE : View.VISIBLE;
                }

                if ((dirtyFlags & 0x3040L) != 0) {
                        if (vModel != null) {
                            vModelContent = vModel.getMAwardContent();
                        }
                        updateRegistration(6, vModelContent);
                        if (vModelContent != null) {
                            vModelContentGet = vModelContent.get();
                        }
                }

                if ((dirtyFlags & 0x3080L) != 0) {
                        if (vModel != null) {
                            vModelRuleType = vModel.getRuleType();
                        }
                        updateRegistration(7, vModelRuleType);
                        // Worked case: ruleType 3 hides groupOne and shows
                        // recyclerActivityRanking. 0, null or any other value does the reverse,
                        // because safeUnbox maps null to 0 and 0 is not 3.
                        boolean ruleTypeIsThree = androidx.databinding.ViewDataBinding.safeUnbox(vModelRuleType != null ? vModelRuleType.get() : null) == 3;
                        // remember which branch of the visibility condition was taken
                        if ((dirtyFlags & 0x3080L) != 0) {
                            dirtyFlags |= ruleTypeIsThree ? 0x88000L : 0x44000L;
                        }
                        groupOneVisibility = ruleTypeIsThree ? View.GONE : View.VISIBLE;
                        rankingVisibility = ruleTypeIsThree ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x3100L) != 0) {
                        if (vModel != null) {
                            vModelCityInfo = vModel.getMAwardCity();
                        }
                        updateRegistration(8, vModelCityInfo);
                        if (vModelCityInfo != null) {
                            vModelCityInfoGet = vModelCityInfo.get();
                        }
                }

                if ((dirtyFlags & 0x3200L) != 0) {
                        if (vModel != null) {
                            vModelImageRes = vModel.getMAwardImaTitle();
                        }
                        updateRegistration(9, vModelImageRes);
                        // Unboxed to 0 when the field or its value is null, and bindImageRes then
                        // receives that 0.
                        vModelImageResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelImageRes != null ? vModelImageRes.get() : null);
                }

                if ((dirtyFlags & 0x3400L) != 0) {
                        if (vModel != null) {
                            vModelVehicleTypes = vModel.getMAwardVehicleTypeText();
                        }
                        updateRegistration(10, vModelVehicleTypes);
                        if (vModelVehicleTypes != null) {
                            vModelVehicleTypesGet = vModelVehicleTypes.get();
                        }
                }

                if ((dirtyFlags & 0x3800L) != 0) {
                        if (vModel != null) {
                            vModelDateRange = vModel.getMAwardTime();
                        }
                        updateRegistration(11, vModelDateRange);
                        if (vModelDateRange != null) {
                            vModelDateRangeGet = vModelDateRange.get();
                        }
                }
        }
        // Every view write comes after all the reads and is gated by the same mask as the read
        // that produced its value, so a view is written only in a pass that computed its value.
        if ((dirtyFlags & 0x3080L) != 0) {
            this.groupOne.setVisibility(groupOneVisibility);
            this.recyclerActivityRanking.setVisibility(rankingVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageRes(this.ivAwardDetailTitle, vModelImageResGetValue);
        }
        // Listeners are installed only on a full invalidation, not on setModel, because they read
        // this.vModel at click time, so swapping the model needs no reinstall.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.clickImageView.setOnClickListener(imageClickCallback);
            this.tvAwardIntroductionClick.setOnClickListener(introductionClickCallback);
        }
        // Both recyclers get their list object, possibly null, through the shared bindItems
        // adapter.
        if ((dirtyFlags & 0x3002L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindItems(this.recyclerActivityRanking, vModelRankItems);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindItems(this.recyclerActivitySchedule, vModelScheduleItems);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwardActivityDescriptionRemark, vModelDescriptionGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwardActivityDetailContent, vModelContentGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwardIntroductionCityText, vModelCityInfoGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.tvAwardIntroductionClick.setVisibility(introductionClickVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwardIntroductionTime, vModelDateRangeGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwardOrderDistinctionRemark, vModelOrderRemarkGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwardOrderTypeRemark, vModelVehicleTypesGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwardRecord, vModelRewardTextGet);
        }
    }

    /**
     * vModel is read once into a local, so the null check and the call use the same instance even
     * if setModel runs meanwhile. The ids cross over: id 2 (clickImageView) calls throttleClick(1)
     * and id 1 (tvAwardIntroductionClick) calls throttleClick(2). With no model the tap is
     * dropped, and any other source id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bellano.module_person.ui.activity.PersonalAwardDetailedVModel vModel = this.vModel;
        if (vModel != null) {
            switch(sourceId) {
                case 2: {
                    vModel.throttleClick(1);
                    break;
                }
                case 1: {
                    vModel.throttleClick(2);
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.mAwardOrderTypeText
        flag 1 (0x2L): vModel.mRankList
        flag 2 (0x4L): vModel.mScheduleList
        flag 3 (0x8L): vModel.mAwardTotal
        flag 4 (0x10L): vModel.mAwardDescription
        flag 5 (0x20L): vModel.mAwardReceiverVisible
        flag 6 (0x40L): vModel.mAwardContent
        flag 7 (0x80L): vModel.ruleType
        flag 8 (0x100L): vModel.mAwardCity
        flag 9 (0x200L): vModel.mAwardImaTitle
        flag 10 (0x400L): vModel.mAwardVehicleTypeText
        flag 11 (0x800L): vModel.mAwardTime
        flag 12 (0x1000L): vModel
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
