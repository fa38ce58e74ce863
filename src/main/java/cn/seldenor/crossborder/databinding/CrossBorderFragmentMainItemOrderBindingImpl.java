/*
 * Fills one order row from an OrderBean. Plain bean values set texts, a text color and six VISIBLE
 * or GONE choices. Four observable members, the label list, user name, start point and seat number
 * text, are watched so each can refresh only its own view. Setters and observer callbacks just set
 * bits in mDirtyFlags under a lock, and executeBindings copies and clears those bits, then runs
 * only the blocks whose masks match. A click on tvSeatNum reaches _internalCallbackOnClick through
 * mCallback1 and is forwarded to the bean.
 */
package cn.seldenor.crossborder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.crossborder.BR;
import cn.seldenor.crossborder.R;

public class CrossBorderFragmentMainItemOrderBindingImpl extends CrossBorderFragmentMainItemOrderBinding implements cn.seldenor.crossborder.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 and 11 hold views found by id. Slots 1 to 9 come from view tags, which the
        // constructor clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.constraint, 10);
        sViewsWithIds.put(R.id.view_line, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvEndText;
    @NonNull
    public final android.widget.TextView tvSeatNum;
    @NonNull
    public final android.view.View viewFirst;
    @NonNull
    public final android.view.View viewSecond;
    /**
     * Built once in the constructor and attached to tvSeatNum only in passes where bit 0x20 is
     * set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CrossBorderFragmentMainItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve binding slots: the root, nine tagged views and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CrossBorderFragmentMainItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 the label list, 1 the user name, 2 the start point and 3 the
        // seat number text. In bindings, 1 is tvName, 2 tvOrderType, 3 brvLabel, 4 tvOrderTime and
        // 5 tvStartAddress.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEndText = (android.widget.TextView) bindings[6];
        this.tvEndText.setTag(null);
        this.tvSeatNum = (android.widget.TextView) bindings[7];
        this.tvSeatNum.setTag(null);
        this.viewFirst = (android.view.View) bindings[8];
        this.viewFirst.setTag(null);
        this.viewSecond = (android.view.View) bindings[9];
        this.viewSecond.setTag(null);
        this.brvLabel.setTag(null);
        this.tvName.setTag(null);
        this.tvStartAddress.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvOrderType.setTag(null);
        setRootTag(root);
        // The helper receives this binding as its Listener and the id 1, and this binding's
        // _internalCallbackOnClick implements that Listener.
        mCallback1 = new cn.seldenor.crossborder.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is full invalidation. It is the only bit that attaches the click
                // listener, and every other mask used in executeBindings (0x30, 0x31, 0x32, 0x34,
                // 0x38) also contains it.
                mDirtyFlags = 0x20L;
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
        // Only this variable id is accepted. Any other id returns false and leaves the bean
        // untouched.
        if (BR.orderVmTaxationForm == variableId) {
            setOrderBean((cn.seldenor.crossborder.viewmodel.CrossBorderMainViewModel.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable cn.seldenor.crossborder.viewmodel.CrossBorderMainViewModel.OrderBean CrossBorderFragmentMainItemOrderBean) {
        this.orderBean = CrossBorderFragmentMainItemOrderBean;
        synchronized(this) {
            // Bit 0x10 makes every block re-read from the new bean, including the observable
            // blocks. Those blocks then move their listeners to the new bean's members.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.orderVmTaxationForm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Dirty bits 0x1, 0x2, 0x4
        // and 0x8 match slots 0 to 3.
        switch (localFieldId) {
            case 0 :
                return onOrderLabelListChanged((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 1 :
                return onUserNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onStartPointChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSeatNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onOrderLabelListChanged(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> CrossBorderFragmentMainItemOrderBeanMOrderLabelList, int fieldId) {
        // Only BR._all marks the slot dirty. Other field ids return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserNameChanged(androidx.databinding.ObservableField<java.lang.String> CrossBorderFragmentMainItemOrderBeanUserName, int fieldId) {
        // Example: a new user name sets 0x2. The next pass runs only the 0x32 blocks and rewrites
        // tvName, while every other view keeps what it shows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStartPointChanged(androidx.databinding.ObservableField<java.lang.String> CrossBorderFragmentMainItemOrderBeanStartPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSeatNumChanged(androidx.databinding.ObservableField<java.lang.String> CrossBorderFragmentMainItemOrderBeanMSeatNumText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during binding
            // sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.crossborder.viewmodel.CrossBorderMainViewModel.OrderBean orderBean = this.orderBean;
        java.lang.String orderBeanTimerText = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> orderBeanMOrderLabelList = null;
        java.lang.String orderBeanUserNameGet = null;
        java.lang.String orderBeanStartPointGet = null;
        java.lang.String orderBeanEndText = null;
        int orderBeanCharterFlag = 0;
        java.lang.String orderBeanAppointmentTime2 = null;
        java.lang.String orderBeanSeatNumTextGet = null;
        boolean orderBeanTypeTwoVisiType1Visible = false;
        int orderBeanEndColor = 0;
        boolean orderBeanTypeOneVisiType2Visible = false;
        boolean orderBeanTransitFlagVisiVISIBLE = false;
        int orderBeanLabelVisi = 0;
        boolean orderBeanCharterFlagVisiVISIBLE = false;
        int orderBeanTypeTwoVisiType1 = 0;
        int orderBeanTransitFlag = 0;
        int orderBeanTypeOneVisiType2 = 0;
        boolean orderBeanLabelVisiVISIBLE = false;
        int orderBeanCharterFlagVisi = 0;
        int orderBeanType = 0;
        int orderBeanTimeVisi = 0;
        int orderBeanTransitFlagVisi = 0;
        boolean orderBeanTimeVisiVISIBLE = false;
        int orderBeanLabelVisiValue = 0;
        int orderBeanTimeVisiValue = 0;

        // 0x3f covers all six change bits. When none is set, every local keeps its default and no
        // view is written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Plain bean values are read only when a new bean is set or everything is invalidated.
            // Changing them inside the same bean shows nothing until setOrderBean or invalidateAll
            // runs again.
            if ((dirtyFlags & 0x30L) != 0) {
                // With a null bean every number stays 0 and every text stays null.
                if (orderBean != null) {
                    orderBeanTimerText = orderBean.getTimerText();
                    orderBeanEndText = orderBean.getEndText();
                    orderBeanTransitFlag = orderBean.getTransitFlag();
                    orderBeanType = orderBean.getType();
                    orderBeanCharterFlag = orderBean.getCharterFlag();
                    orderBeanAppointmentTime2 = orderBean.getAppointmentTime2();
                    orderBeanLabelVisiValue = orderBean.getLabelVisi();
                    orderBeanEndColor = orderBean.getEndColor();
                    orderBeanTimeVisiValue = orderBean.getTimeVisi();
                }

                // Each visibility depends on one value: transit flag 1 shows tvSeatNum, type 1
                // shows viewFirst, type 2 shows viewSecond, label and time flags of 1 show
                // brvLabel and tvOrderTime, and a charter flag of 0 shows tvOrderType. Example:
                // type 3 hides both viewFirst and viewSecond. A null bean leaves tvOrderType as
                // the only one of these six views that is shown.
                orderBeanTransitFlagVisiVISIBLE = orderBeanTransitFlag == 1;
                orderBeanTypeOneVisiType2Visible = orderBeanType == 2;
                orderBeanTypeTwoVisiType1Visible = orderBeanType == 1;
                orderBeanCharterFlagVisiVISIBLE = orderBeanCharterFlag == 0;
                orderBeanLabelVisiVISIBLE = orderBeanLabelVisiValue == 1;
                orderBeanTimeVisiVISIBLE = orderBeanTimeVisiValue == 1;

                // record which side of each visibility choice was taken
                dirtyFlags |= orderBeanTransitFlagVisiVISIBLE ? 0x800L : 0x400L;
                dirtyFlags |= orderBeanTypeOneVisiType2Visible ? 0x80L : 0x40L;
                dirtyFlags |= orderBeanTypeTwoVisiType1Visible ? 0x200L : 0x100L;
                dirtyFlags |= orderBeanCharterFlagVisiVISIBLE ? 0x20000L : 0x10000L;
                dirtyFlags |= orderBeanLabelVisiVISIBLE ? 0x2000L : 0x1000L;
                dirtyFlags |= orderBeanTimeVisiVISIBLE ? 0x8000L : 0x4000L;

                // GONE is used rather than INVISIBLE, so hidden views take no space in the row.
                orderBeanTransitFlagVisi = orderBeanTransitFlagVisiVISIBLE ? View.VISIBLE : View.GONE;
                orderBeanTypeOneVisiType2 = orderBeanTypeOneVisiType2Visible ? View.VISIBLE : View.GONE;
                orderBeanTypeTwoVisiType1 = orderBeanTypeTwoVisiType1Visible ? View.VISIBLE : View.GONE;
                orderBeanCharterFlagVisi = orderBeanCharterFlagVisiVISIBLE ? View.VISIBLE : View.GONE;
                orderBeanLabelVisi = orderBeanLabelVisiVISIBLE ? View.VISIBLE : View.GONE;
                orderBeanTimeVisi = orderBeanTimeVisiVISIBLE ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (orderBean != null) {
                    orderBeanMOrderLabelList = orderBean.getMOrderLabelList();
                }
                // Moves the slot-0 listener to this bean's list, or drops it when the bean or the
                // list is null.
                updateRegistration(0, orderBeanMOrderLabelList);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> orderBeanUserName = null;
                if (orderBean != null) {
                    orderBeanUserName = orderBean.getUserName();
                }
                // Registers before reading, so later changes to this field reach
                // onUserNameChanged. A null field yields null text.
                updateRegistration(1, orderBeanUserName);
                if (orderBeanUserName != null) {
                    orderBeanUserNameGet = orderBeanUserName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> orderBeanStartPoint = null;
                if (orderBean != null) {
                    orderBeanStartPoint = orderBean.getStartPoint();
                }
                updateRegistration(2, orderBeanStartPoint);
                if (orderBeanStartPoint != null) {
                    orderBeanStartPointGet = orderBeanStartPoint.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> orderBeanSeatNumText = null;
                if (orderBean != null) {
                    orderBeanSeatNumText = orderBean.getMSeatNumText();
                }
                updateRegistration(3, orderBeanSeatNumText);
                if (orderBeanSeatNumText != null) {
                    orderBeanSeatNumTextGet = orderBeanSeatNumText.get();
                }
            }
        }
        // Here tvSeatNum shows the timer text. tvOrderType takes its visibility from the charter
        // flag, while its text is set in the 0x38 block.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndText, orderBeanEndText);
            // Receives color 0 when there is no bean.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.tvEndText, orderBeanEndColor);
            this.tvSeatNum.setVisibility(orderBeanTransitFlagVisi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeatNum, orderBeanTimerText);
            this.viewFirst.setVisibility(orderBeanTypeTwoVisiType1);
            this.viewSecond.setVisibility(orderBeanTypeOneVisiType2);
            this.brvLabel.setVisibility(orderBeanLabelVisi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, orderBeanAppointmentTime2);
            this.tvOrderTime.setVisibility(orderBeanTimeVisi);
            this.tvOrderType.setVisibility(orderBeanCharterFlagVisi);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on full invalidation. A new bean keeps the same listener because the
            // click reads this.orderBean when it happens.
            this.tvSeatNum.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on a list change or a new bean. It passes null when the bean or its list is
            // null.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.brvLabel, orderBeanMOrderLabelList);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, orderBeanUserNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAddress, orderBeanStartPointGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // tvOrderType shows the seat number text from the bean's observable field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderBeanSeatNumTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the bean as it is at click time, so with no bean the click does nothing. The
        // bean's onClickView always receives 1.
        cn.seldenor.crossborder.viewmodel.CrossBorderMainViewModel.OrderBean orderBean = this.orderBean;
        boolean orderBeanJavaLangObjectNull = false;

        orderBeanJavaLangObjectNull = (orderBean) != (null);
        if (orderBeanJavaLangObjectNull) {

            orderBean.onClickView(1);
        }
    }
    // one bit per observed field or variable that needs rebinding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
