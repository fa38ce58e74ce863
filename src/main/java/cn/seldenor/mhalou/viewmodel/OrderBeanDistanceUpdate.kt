/*
 * Builds the colored distance text for an order and stores it on the order bean. The distance
 * comes from the cached route-plan value if there is one. Otherwise it comes from a route search
 * from currentLocation to the order's origin, limited to five seconds, and failing that from
 * newValue. A fresh search result is saved to the cache. currentLocation must be non-null, or the
 * call throws.
 */
package cn.seldenor.mhalou.viewmodel

import android.app.Application
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.cache.order.special.GetSpecialCarOrderRoutePlanDistanceUsecase
import cn.seldenor.lpublic.cache.order.special.SaveSpecialCarOrderRoutePlanDistanceUsecase
import cn.seldenor.lpublic.util.BigDecimalUtil
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.mhalou.viewmodel.HalouMainViewModel.DistanceBean
import kotlinx.coroutines.withTimeoutOrNull

suspend fun orderBeanDistanceUpdate(HalouMainViewModel: HalouMainViewModel, OrderBean: HalouMainViewModel.OrderBean, newValue: Double) {
  val startAddress =  OrderBean.startAddressField.get()
  val start = HalouMainViewModel.currentLocation!!
  val distance= newValue
  val disKm=GetSpecialCarOrderRoutePlanDistanceUsecase.fetchRoutePlanDistance(OrderBean.orderId.toString())
  if (disKm == null) {
    // With no cached value, an interim text from newValue divided by 1000 is shown at once,
    // because the route search below may take up to five seconds. This text is replaced when the
    // final text is set at the end.
    val distanceKm = BigDecimalUtil.divide(distance, 1000.0, 1).toString()
    OrderBean.distanceText.set(SpannableUtil.colorParts(
      HalouMainViewModel.getApplication<Application>(),
      R.color.public_gray_1ca,
      """${HalouMainViewModel.getApplication<Application>().getString(cn.seldenor.order.R.string.order_distance_you)}${distanceKm}${HalouMainViewModel.getApplication<Application>().getString(cn.seldenor.order.R.string.order_kilo)}""",
      distanceKm
    ))
  }
  // Cached route distance, else a fresh route search, else the passed-in value
  val number: Number = if (disKm == null) {
    withTimeoutOrNull(5000L) {
      distanceFromOriginBlock(location = start, OrderBean = OrderBean)
    }?.also { SaveSpecialCarOrderRoutePlanDistanceUsecase.save(OrderBean.orderId.toString(),
      it
    ) } ?: distance
  } else {
    disKm
  }
  val builder = SpannableStringBuilder()
  builder.append("距离您")
  // Values of 1000 or more are shown divided by 1000 to one decimal, so 1500 gives 1.5. Smaller
  // values print as they are, so a fallback newValue of 800.0 shows as "800.0" with the meter
  // suffix.
  if (number.toDouble() >= 1000.0) {
    val mColorSpan =
      ForegroundColorSpan(HalouMainViewModel.getApplication<Application>().getColor(R.color.public_app_color))
    var start = builder.length
    builder.append(BigDecimalUtil.divide(number.toDouble(), 1000.0, 1).toString())
    // Only the number is colored; the unit string appended afterwards falls outside the span
    // because its end is exclusive.
    builder.setSpan(mColorSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.append(
      HalouMainViewModel.getApplication<Application>().getString(R.string.public_kilo2)
    )
  } else {
    val mColorSpan =
      ForegroundColorSpan(HalouMainViewModel.getApplication<Application>().getColor(R.color.public_app_color))
    val start = builder.length
    builder.append(number.toString())
    builder.setSpan(mColorSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.append(
      HalouMainViewModel.getApplication<Application>().getString(R.string.public_meter)
    )
  }
  val string= SpannedString(builder)
  // distanceBeans receives only the first text for each order id; later calls for the same order
  // leave that entry unchanged.
  var hasInCache = false
  for (tempBean in HalouMainViewModel.distanceBeans) {
    if (tempBean.orderId == OrderBean.orderId) {
      hasInCache = true
      break
    }
  }
  if (!hasInCache) {
    HalouMainViewModel.distanceBeans.add(DistanceBean(OrderBean.orderId, string.toString()))
  }
  OrderBean.distanceText.set(string)
}
