/*
 * Keeps one shared PopupWindow for a drop-down list of BaseChildModel items, along with the
 * Context it was built from and two click callbacks. Call initMenu first, because every other
 * method works on the window it creates. Register both listeners before the user can tap anything,
 * because both callbacks are lateinit. setData fills the list and wires taps to those callbacks,
 * and showMenu then places the window under an anchor view.
 */
package com.belriza.recomend.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.recomend.R
import com.belriza.recomend.adapter.RecommendMenuItemAdapter
import com.belriza.recomend.api.model.BaseChildModel

// 菜单下拉
object DropDownMenu {
    /**
     * Also feeds the layout manager and adapter built in setData; if initMenu has not run, no
     * adapter is created.
     */
    private var context : Context? = null
    private var menu : PopupWindow? = null
    private lateinit var block : (BaseChildModel,Int) -> Unit
    private lateinit var windowClickBlock : () -> Unit
    fun initMenu(context: Context){
        this.context = context
        menu = PopupWindow(context).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Fills the screen except 45dp; for example, a 2340px screen where 45dp converts to 135px
        // gives a height of 2205px.
        menu?.height = Utils.getScreenHeightPx(context) - Utils.dp2px(context,45f)
        menu?.contentView =
            LayoutInflater.from(context).inflate(R.layout.recommend_view_drop_down_menu,null)
        menu?.setBackgroundDrawable(ColorDrawable(0x00000000));
        // Taps outside do not close the window; closing is done by the container click handler set
        // in setData.
        menu?.isOutsideTouchable = false
        menu?.isFocusable = false
    }

    fun setData(menuList : List<BaseChildModel>){
        val recyclerview = menu?.contentView?.findViewById<RecyclerView>(R.id.rv_drop_down_menu)
        val containerLayout = menu?.contentView?.findViewById<ConstraintLayout>(R.id.cl_menu_container)
        recyclerview?.layoutManager = LinearLayoutManager(context)
        val adapter = context?.let { RecommendMenuItemAdapter(menuList, it) }
        recyclerview?.adapter = adapter
        // The caller's block runs before the menu closes.
        adapter?.setOnItemClickListener { info, index ->
             block.invoke(info!!,index)
             dissmissMenu()
        }
        // A tap on the backdrop container closes the menu first and then notifies the caller.
        containerLayout?.setOnClickListener {
            dissmissMenu()
            windowClickBlock.invoke()
        }
    }

    fun showMenu(view: View){
        // 已显示时先收起，再重新弹出
        if(menu?.isShowing == true){
            menu?.dismiss()
        }
        context?.let {
            // Drops the window 100dp below the anchor view's bottom edge.
            val dp2px = Utils.dp2px(it, 100f)
            menu?.showAsDropDown(view,0,dp2px)
        }
    }

    fun dissmissMenu(){
        menu?.dismiss()
    }

    fun setOnItemClickListener(block : (BaseChildModel,Int) -> Unit){
        this.block = block
    }
    fun setOnOutWindowListener(block: () -> Unit){
        this.windowClickBlock = block
    }
}
