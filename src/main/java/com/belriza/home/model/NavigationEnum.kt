/*
 * Maps each of the five navigation entries to its menu resource id from R.id.
 */
package com.belriza.home.model

import com.belriza.home.R

enum class NavigationEnum(val id:Int) {
    HOME(R.id.menu_home),
    COURSE(R.id.menu_course),
    LECTURE(R.id.menu_lecture),
    TOPIC(R.id.menu_topic),
    MINE(R.id.menu_mine),
}
