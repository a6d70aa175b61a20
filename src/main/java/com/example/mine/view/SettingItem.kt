/*
 * Builds one row of a settings screen by inflating item_setting into itself and exposing
 * properties whose setters push each value straight into the bound views. The initial property
 * values only reach the views once they are assigned. Setting switchKey ties the row's switch to a
 * stored boolean: the saved state is read on a background thread and every later toggle is written
 * back. setMargins and centerTitle adjust layout after construction.
 */
package com.example.mine.view

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.example.mine.R
import com.example.mine.databinding.ItemSettingBinding
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.datastore.PrefService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingItem(context: Context) : ConstraintLayout(context) {
    /*
    * 将布局加载并添加到当前组件中，返回值为根视图
    * */
    val view: View = LayoutInflater.from(context).inflate(R.layout.item_setting, this)
    /**
     * With this as root, inflate attaches the layout and returns this row, so bind sees the
     * inflated children.
     */
    val viewBinding = ItemSettingBinding.bind(view)

    var title = ""
        set(value) {
            field = value
            viewBinding.title.text = value
        }
    var titleColor = "#000000"
        set(value) {
            field = value
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
            viewBinding.title.setTextColor(Color.parseColor(value))
        }
    var arrowText = ""
        set(value) {
            field = value
            viewBinding.arrow.text = value
        }
    var isShowArrow = true
        set(value) {
            field = value
            viewBinding.arrow.visibility = if (value) VISIBLE else GONE
        }
    var isShowSwitch = false
        set(value) {
            field = value
            viewBinding.functionSwitch.visibility = if (value) VISIBLE else GONE
        }
    /*
    * 读取保存的开关状态，并在切换时写回*/
    var switchKey = ""
        set(value) {
            field = value
            // An empty key skips both loading and saving, so the switch is neither restored nor
            // persisted.
            if (value != "") {
                CoroutineScope(Dispatchers.IO).launch {
                    val checked = PrefService.get(BaseApplication.getInstance(), value, false)
                    // Only the view update hops back to Main, because views must be touched on the
                    // UI thread.
                    withContext(Dispatchers.Main) {
                        viewBinding.functionSwitch.isChecked = checked
                    }
                }
                // When the loaded state differs from the current one, this listener fires and
                // writes back the value just read. Setting a new key replaces the listener.
                viewBinding.functionSwitch.setOnCheckedChangeListener { _, isChecked ->
                    CoroutineScope(Dispatchers.IO).launch {
                        PrefService.put(BaseApplication.getInstance(), value, isChecked)
                    }
                }
            }
        }

    fun setMargins(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f) {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Converts dp to pixels with the display density, so 16f at density 2.0 gives 32 px,
        // truncated by toInt.
        fun Float.converter() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            resources.displayMetrics
        ).toInt()
        params.setMargins(start.converter(), top.converter(), end.converter(), bottom.converter())
        // This replaces any existing params, so width becomes MATCH_PARENT whatever the parent
        // set.
        layoutParams = params
    }

    fun centerTitle() {
        /*
       * 用ConstraintSet动态修改约束*/
        val constraintSet = ConstraintSet()
        // Constraints start from the layout resource, not the live view, so earlier runtime
        // changes are discarded.
        constraintSet.clone(context, R.layout.item_setting)
        //约束时只要把一个端点的两边全部设定约束，那么这个控件就会固定到那个位置
        constraintSet.connect(R.id.title, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        // The constraints go to the inner view with id root, not to this SettingItem.
        constraintSet.applyTo(view.findViewById<ConstraintLayout>(R.id.root))
    }
}
