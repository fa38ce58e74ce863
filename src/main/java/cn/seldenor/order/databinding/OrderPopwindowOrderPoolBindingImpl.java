/*
 * Binds an OrderPool to a popup of three text views inside a LinearLayout. Each text view shows
 * one string from the pool, passes one option flag to the shared text-style adapter, takes the app
 * colour when that flag is on, and turns a tap into orderPool.onClickView with the view's number.
 * setOrderPool and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object lock before updating the views. No observable
 * fields are watched, so the views change only when a new pool is set or everything is
 * invalidated.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.R;
import cn.seldenor.order.BR;

public class OrderPopwindowOrderPoolBindingImpl extends OrderPopwindowOrderPoolBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

  /**
   * With no included layouts and no id-only views, mapBindings fills only slots 0 to 3.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.TextView textView1;
  @NonNull
  public final android.widget.TextView textView2;
  @NonNull
  public final android.widget.TextView textView3;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback3;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  public OrderPopwindowOrderPoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects four views from the root by slot and hands them to the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public OrderPopwindowOrderPoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView1 = (android.widget.TextView) bindings[1];
    this.textView1.setTag(null);
    this.textView2 = (android.widget.TextView) bindings[2];
    this.textView2.setTag(null);
    this.textView3 = (android.widget.TextView) bindings[3];
    this.textView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new cn.seldenor.order.generated.callback.OnClickListener(this, 3);
    mCallback1 = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
    mCallback2 = new cn.seldenor.order.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  /**
   * Replaces pending bits with 0x4, which matches both the 0x5 mask and the 0x4 test, so the next
   * pass rebinds the texts, styles, colours and listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Returns true while any dirty bit remains, reading the bits under the writers' lock.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts only BR.orderPool and BR.typeface, and any other id returns false. A non-null value of
   * the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.orderPool == variableId) {
      setOrderPool((cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderPool) variable);
    }
    else if (BR.typeface == variableId) {
      setTypeface((android.graphics.Typeface) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the pool and then sets 0x1, so the next pass redoes all three texts, styles and
   * colours. The listeners are not reattached, because they read mOrderPool at tap time.
   */
  @Override
  public void setOrderPool(@Nullable cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderPool OrderVmPopPool) {
    this.mOrderPool = OrderVmPopPool;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.orderPool);
    super.requestRebind();
  }

  /**
   * Only stores the typeface: it sets no dirty bit, sends no notification and requests no rebind.
   */
  @Override
  public void setTypeface(@Nullable android.graphics.Typeface TypeStyle) {
    this.mTypeface = TypeStyle;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copies and clears the flags under the lock, then rebuilds every view value from the current
   * pool in one pass.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int textView1Color = 0;
    cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderPool orderPool = mOrderPool;
    boolean orderPoolOptionA = false;
    java.lang.String orderPoolHint = null;
    int textView2Color = 0;
    java.lang.String orderPoolSubtitle = null;
    boolean orderPoolOptionB = false;
    int textView3Color = 0;
    boolean orderPoolOptionC = false;
    java.lang.String orderPoolTitle = null;

    // 0x5 means the pool was replaced (0x1) or everything was invalidated (0x4). The colours are
    // cn.seldenor.lpublic resources, resolved per text view.
    if ((dirtyFlags & 0x5L) != 0) {


      // With a null pool every text is null and every option is false, so all three views get
      // public_black_6 and a style argument of false.
      if (orderPool != null) {
        // read orderPool.isOptionA()
        orderPoolOptionA = orderPool.isOptionA();
        // read orderPool.hint
        orderPoolHint = orderPool.getHint();
        // read orderPool.isOptionC()
        orderPoolOptionC = orderPool.isOptionC();
        // read orderPool.subtitle
        orderPoolSubtitle = orderPool.getSubtitle();
        // read orderPool.isOptionB()
        orderPoolOptionB = orderPool.isOptionB();
        // read orderPool.title
        orderPoolTitle = orderPool.getTitle();
      }
      // Bits 0x8 to 0x4000 only record the branch taken for each option, and only on this local
      // copy.
      if((dirtyFlags & 0x5L) != 0) {
        if(orderPoolOptionA) {
            dirtyFlags |= 0x1000L;
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x200L;
        }
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(orderPoolOptionC) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x8L;
        }
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(orderPoolOptionB) {
            dirtyFlags |= 0x4000L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x2000L;
            dirtyFlags |= 0x80L;
        }
      }


      // read orderPool.isOptionA() ? @color/public_app_color : @color/public_black_6
      textView1Color = ((orderPoolOptionA) ? (getColorFromResource(textView1, R.color.public_app_color)) : (getColorFromResource(textView1, R.color.public_black_6)));
      // read orderPool.isOptionC() ? @color/public_app_color : @color/public_black_6
      textView2Color = ((orderPoolOptionC) ? (getColorFromResource(textView2, R.color.public_app_color)) : (getColorFromResource(textView2, R.color.public_black_6)));
      // read orderPool.isOptionB() ? @color/public_app_color : @color/public_black_6
      textView3Color = ((orderPoolOptionB) ? (getColorFromResource(textView3, R.color.public_app_color)) : (getColorFromResource(textView3, R.color.public_black_6)));
    }
    // The pairing does not follow the letters: textView1 shows title with option A, textView2
    // shows hint with option C, and textView3 shows subtitle with option B. For example,
    // isOptionC() returning true gives textView2 public_app_color and bindTextStyle(true), while
    // the other two views follow A and B independently.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, orderPoolTitle);
      cn.seldenor.lpublic.config.BindingAdapterKt.bindTextStyle(this.textView1, orderPoolOptionA);
      cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColor(this.textView1, textView1Color);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, orderPoolHint);
      cn.seldenor.lpublic.config.BindingAdapterKt.bindTextStyle(this.textView2, orderPoolOptionC);
      cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColor(this.textView2, textView2Color);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, orderPoolSubtitle);
      cn.seldenor.lpublic.config.BindingAdapterKt.bindTextStyle(this.textView3, orderPoolOptionB);
      cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColor(this.textView3, textView3Color);
    }
    // Listeners are set only when 0x4 is present, that is, after invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {

      this.textView1.setOnClickListener(mCallback1);
      this.textView2.setOnClickListener(mCallback2);
      this.textView3.setOnClickListener(mCallback3);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads mOrderPool once into a local before the null check, and drops the tap when there is no
    // pool. Otherwise the source id, 1 to 3, is passed unchanged to onClickView.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        // orderPool
        cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderPool orderPool = mOrderPool;
        // orderPool != null
        boolean orderPoolJavaLangObjectNull = (orderPool) != (null);
        if (orderPoolJavaLangObjectNull) {
          orderPool.onClickView(3);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // orderPool
        cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderPool orderPool = mOrderPool;
        // orderPool != null
        boolean orderPoolJavaLangObjectNull = (orderPool) != (null);
        if (orderPoolJavaLangObjectNull) {
          orderPool.onClickView(1);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // orderPool
        cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderPool orderPool = mOrderPool;
        // orderPool != null
        boolean orderPoolJavaLangObjectNull = (orderPool) != (null);
        if (orderPoolJavaLangObjectNull) {
          orderPool.onClickView(2);
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderPool
      flag 2 (0x4L): invalidateAll
      flags 3-14 (0x8L-0x4000L): branches of orderPool.isOptionA(), isOptionB() and isOptionC()
  flag mapping end*/
}
