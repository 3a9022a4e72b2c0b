/*
 * Shows a bitmap in an untitled dialog with a transparent background, sized to its content and
 * capped at 80% of the screen in each dimension. The constructor inflates the layout and sets
 * those caps, and showImage loads the bitmap through Glide and fades in the countdown text.
 * setCloseBtnClick and setImageClick attach listeners that go through companion handlers, which
 * consult one shared ClickMethodProxy before dismissing the dialog and invoking the caller's
 * callback. Every view lookup uses !!, so the layout must contain both ids.
 */
package ad.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import aspect.ClickEvent
import com.bumptech.glide.Glide
import com.zalnolor.yianpei.R
import com.zalnolor.yianpei.component.aop.ClickMethodProxy
import result.EmptyResult

class AdDialog(context: Context) : Dialog(context) {

    init {
        // Android requires requestFeature before any content is added, so this must stay ahead of
        // setContentView.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

        setContentView(R.layout.dialog_ad)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        // For example, a 1080-pixel-wide screen gives a maxWidth of 864.
        val maxWidth = (screenWidth * 0.8).toInt()
        val maxHeight = (screenHeight * 0.8).toInt()

        val image = findViewById<ImageView>(R.id.image)!!
        image.maxWidth = maxWidth
        image.maxHeight = maxHeight
    }

    fun showImage(bitmap: Bitmap) {
        val image = findViewById<ImageView>(R.id.image)!!
        Glide.with(image).load(bitmap).into(image)

        // Fades the text's alpha to 1 over 500 ms; an already opaque view shows no change.
        findViewById<TextView>(R.id.countdown_text)!!
            .animate().alpha(1f).setDuration(500).start()
    }

    /**
     * A later call replaces the earlier listener on the countdown text.
     */
    fun setCloseBtnClick(onDismiss: () -> EmptyResult) {
        findViewById<TextView>(R.id.countdown_text)!!.setOnClickListener { view ->
            onCloseClicked(this@AdDialog, onDismiss, view)
        }
    }

    fun setImageClick(onClick: () -> EmptyResult) {
        findViewById<ImageView>(R.id.image)!!.setOnClickListener { view ->
            onImageClicked(this@AdDialog, onClick, view)
        }
    }

    companion object {
        /**
         * This is shared by every AdDialog instance and is created on the first click in either
         * handler.
         */
        private var clickProxy : ClickMethodProxy? = null

        // Clicks pass through the proxy first; it may swallow them (e.g. repeated clicks)
        private fun onCloseClicked(dialog: AdDialog, onDismiss: () -> EmptyResult, view: View) {
            if (clickProxy == null) clickProxy = ClickMethodProxy()
            val joinPoint = ClickEvent.create("com/zalnolor/yianpei/component/ad/AdDialog", "setCloseBtnClick\$lambda\$1", arrayOf<Any?>(view))
            if (clickProxy?.onClickProxy(joinPoint) == true) return
            // The dialog is dismissed before the callback runs, so the callback sees the dialog
            // already closing.
            dialog.dismiss()
            onDismiss()
        }

        private fun onImageClicked(dialog: AdDialog, onClick: () -> EmptyResult, view: View) {
            if (clickProxy == null) clickProxy = ClickMethodProxy()
            val joinPoint = ClickEvent.create("com/zalnolor/yianpei/component/ad/AdDialog", "setImageClick\$lambda\$0", arrayOf<Any?>(view))
            if (clickProxy?.onClickProxy(joinPoint) == true) return
            dialog.dismiss()
            onClick()
        }
    }
}
