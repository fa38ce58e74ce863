/*
 * Base for guide-page fragments: each subclass supplies a layout and an image resource, and
 * Picasso loads that image into the layout's display_image_view. The image is resized to the full
 * display size and center-cropped.
 */
package cn.seldenor.driver.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import cn.seldenor.lpublic.util.ScreenJavaUtils
import com.baidu.ocr.ui.R
import com.squareup.picasso.Picasso

/**
 * 引导页
 */
abstract class LeadBaseFragment : Fragment() {
    abstract val layout: Int
    abstract val imageResId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // With a null root, the layout's own root layout parameters are not applied against a
        // parent container.
        return LayoutInflater.from(context).inflate(layout, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every subclass layout must contain a view with this id.
        view.findViewById<ImageView>(R.id.display_image_view).run {

            Picasso.get().load(imageResId)
                    .resize(ScreenJavaUtils.getDisplayWidth(resources), ScreenJavaUtils.getDisplayHeight(resources))
                    .centerCrop()
                    .into(this@run)
        }
    }
}
