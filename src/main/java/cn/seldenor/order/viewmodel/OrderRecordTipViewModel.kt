package cn.seldenor.order.viewmodel

import androidx.databinding.ObservableField
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.order.R

class OrderRecordTipViewModel : OrderBaseViewModel() {
    /**
     * Holds styled text, so it is a CharSequence rather than a String.
     */
    var tip = ObservableField<CharSequence>()

    /**
     * Remarks 1, 3 and 5 are passed again after the joined text. They are the same resource
     * strings, so each occurs verbatim inside it.
     */
    init {
        firstText.set(application.getString(R.string.order_record_protect))
        // Full tip text, with the three heading lines styled separately
        tip.set(SpannableUtil.highlightText(application, SpannableUtil.TYPE_COLOR_AND_SIZE, cn.seldenor.lpublic.R.color.public_black_3, 16, true,
                application.getString(R.string.order_record_tip_remark1) + "\n" +
                application.getString(R.string.order_record_tip_remark2) + "\n\n" +
                application.getString(R.string.order_record_tip_remark3) + "\n" +
                application.getString(R.string.order_record_tip_remark4) + "\n\n" +
                application.getString(R.string.order_record_tip_remark5) + "\n" +
                application.getString(R.string.order_record_tip_remark6),
                application.getString(R.string.order_record_tip_remark1),
                application.getString(R.string.order_record_tip_remark3),
                application.getString(R.string.order_record_tip_remark5)))
    }
}
