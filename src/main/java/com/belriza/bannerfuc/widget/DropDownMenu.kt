/*
 * Singleton drop-down menu that shows a list of BaseModel items in a PopupWindow placed under an
 * anchor view. initMenu must run first, because it builds the window and inflates its layout.
 * Every other method reaches the window through nullable calls, so before initMenu they do
 * nothing. Both callbacks should be set before the user taps, since the click handlers wired in
 * setData invoke them directly. The usual order is initMenu, the two listener setters, setData,
 * then showMenu.
 */
package com.belriza.bannerfuc.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belriza.bannerfuc.R
import com.belriza.bannerfuc.adapter.FuncMenuItemAdapter
import com.belriza.bannerfuc.api.model.BaseModel
import com.belriza.commonservicemodule.utils.Utils

object DropDownMenu {
    private var menu: PopupWindow? = null
    private var context: Context? = null
    /**
     * Stays uninitialized until setOnItemClickListener runs, so an item tap before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var block: (BaseModel, Int)->Unit
    private lateinit var windowClickBlock: ()->Unit

    fun initMenu(context: Context) {
        DropDownMenu.context = context
        menu = PopupWindow(context)
        menu?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Full screen height minus 45dp: on a 2000 px screen at density 3, this is 2000 - 135 =
        // 1865 px.
        menu?.height = Utils.getScreenHeightPx(context) - Utils.dp2px(context, 45f)
        menu?.contentView = LayoutInflater.from(context).inflate(R.layout.func_view_drop_down_menu, null)
        menu?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        menu?.isOutsideTouchable = false
        menu?.isFocusable = false
    }

    fun setData(menuList: List<BaseModel>){
        val rv = menu?.contentView?.findViewById<RecyclerView>(R.id.rv_drop_down_menu)
        val cl = menu?.contentView?.findViewById<ConstraintLayout>(R.id.cl_menu_container)
        rv?.layoutManager = LinearLayoutManager(context)
        val adapter = context?.let { FuncMenuItemAdapter(menuList, it) }
        rv?.adapter = adapter

        adapter?.setOnItemClickListener { baseModel, i ->
            block(baseModel!!, i)
            dissmissMenu()
        }
        // A tap on the area outside the list closes the menu
        if (cl != null) {
            cl.setOnClickListener {
                dissmissMenu()
                windowClickBlock()
            }
        }
    }

    fun showMenu(view: View) {
        // PopupWindow ignores showAsDropDown while it is already showing, so the menu is dismissed
        // first and then reopens under the new anchor.
        if(menu?.isShowing == true) {
            menu?.dismiss()
        }
        context?.let {
            val dp2px = Utils.dp2px(it, 100f)
            menu?.showAsDropDown(view, 0, dp2px)
        }
    }

    fun dissmissMenu(){
        menu?.dismiss()
    }

    fun setOnItemClickListener(block: (BaseModel, Int)->Unit) {
        this.block = block
    }

    fun setOnOutWindowListener(block: ()->Unit) {
        this.windowClickBlock = block
    }
}
